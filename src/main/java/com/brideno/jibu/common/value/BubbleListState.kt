/*
 * Reward-state variant carrying a list of bubble pop responses, which may be empty.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.BubbleListPopResponse

data class BubbleListState(
    val bubbles: List<BubbleListPopResponse>,
) : RewardState()
