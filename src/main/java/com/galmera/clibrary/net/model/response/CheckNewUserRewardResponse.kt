package com.galmera.clibrary.net.model.response

/**
 * loginReward is true while the new-user reward under taskId is unclaimed.
 */
data class CheckNewUserRewardResponse(
    val loginReward: Boolean,
    val taskId: Long
)
