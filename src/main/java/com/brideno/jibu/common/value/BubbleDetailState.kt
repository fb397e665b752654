/*
 * Reward-state variant holding one bubble response, separate from the bubble action and event
 * variants.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.BubbleResponse

data class BubbleDetailState(
    val response: BubbleResponse
) : RewardState()
