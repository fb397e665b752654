/*
 * Pairs a Long id and an Int point amount with a status string.
 */
package com.galmera.clibrary.net.model.response

data class PointsInfo(
    val id: Long,
    val point: Int,
    val pointsStatus: String
)
