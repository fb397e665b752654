/*
 * Has the same three fields as PointsInfo: a Long id, an Int point and a status string.
 */
package com.galmera.clibrary.net.model.response

data class PointsInfoX(
    val id: Long,
    val point: Int,
    val pointsStatus: String
)
