/*
 * Holds only a points status string, with no id or point amount.
 */
package com.galmera.clibrary.net.model.response

data class PointsInfo2(
    val pointsStatus: String
)
