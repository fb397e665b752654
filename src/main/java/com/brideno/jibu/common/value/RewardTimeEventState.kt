/*
 * Event variant carrying one reward time response; equality compares only that response.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.RewardTimeResponse

data class RewardTimeEventState(
    val response: RewardTimeResponse
) : EventState()
