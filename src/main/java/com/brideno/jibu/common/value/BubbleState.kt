package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.BubbleResponse

/*------------- 泡泡 -------------*/
data class BubbleState(
    val response: BubbleResponse
) : RewardState()
