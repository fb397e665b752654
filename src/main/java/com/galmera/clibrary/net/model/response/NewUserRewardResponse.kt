/*
 * Carries a success flag, awarded points, total points, exchange value and TaskDetails.
 */
package com.galmera.clibrary.net.model.response

data class NewUserRewardResponse(
    val exchange: Double,
    val points: Int,
    val succeed: Boolean,
    val taskDetails: TaskDetails,
    val totalPoints: Int
)
