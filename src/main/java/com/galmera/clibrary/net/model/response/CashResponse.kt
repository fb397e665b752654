package com.galmera.clibrary.net.model.response

/**
 * A granted withdrawal; cash is the amount paid.
 */
data class CashResponse(
    val cash: Double
)
