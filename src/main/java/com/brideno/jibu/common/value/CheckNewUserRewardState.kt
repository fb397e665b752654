/*
 * Reward-state variant wrapping the new-user reward check response as its only value.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse

data class CheckNewUserRewardState(
    val response: CheckNewUserRewardResponse
) : RewardState()
