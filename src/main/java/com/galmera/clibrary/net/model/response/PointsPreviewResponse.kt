/*
 * Every field defaults to zero, so a no-argument instance holds an all-zero preview.
 */
package com.galmera.clibrary.net.model.response

data class PointsPreviewResponse(
    val exchange: Double = 0.0,
    val totalCash: Double = 0.0,
    val totalPoints: Int = 0,
    val redEnvelopes: Int = 0,
    val gapCash: Double = 0.0,

)
