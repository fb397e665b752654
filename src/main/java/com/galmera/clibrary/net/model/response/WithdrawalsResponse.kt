package com.galmera.clibrary.net.model.response

/**
 * A paid red packet: cashId names it when its reward is doubled.
 */
data class WithdrawalsResponse(
    val cashId: Long,
    val cash: Double
)
