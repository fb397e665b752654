package com.galmera.clibrary.net.model.response

/**
 * One withdrawal record.
 */
data class ExtractCashHistoryResponse(
    val payMethod: String,
    val dateTime: String,
    val cash: Double
)
