/*
 * Forwards reward-time and reward-bubble requests for the video reward type to the golds connector
 * and turns each outcome into an event on the inherited event source.
 */
package com.brideno.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.model.connector.TakeMoreRewardType
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.setEvent
import com.brideno.jibu.StringDecryptor.decrypt
import com.brideno.jibu.common.value.ActionState
import com.brideno.jibu.common.value.BubbleActionState
import com.brideno.jibu.common.value.FlagMessageActionState
import com.brideno.jibu.common.value.RewardTimeActionState

class MainVideoFragmentViewModel: InlandBaseViewModel<ActionState>() {

    /**
     * Decrypted once per instance and reused as the failure text for reward-time requests.
     */
    val message = decrypt("QlVcX1EL")

    /**
     * The success callback wraps the response in a reward-time state. Any failure emits a false
     * flag with the fixed message, ignoring the failure's own argument.
     */
    suspend fun getRewardTime(context: Context) = apiRequestService.goldsConnector.fetchRewardTime(
        context, TakeMoreRewardType.PANGEL_VIDEO, { rewardTimeResponse ->
            eventSource.setEvent(RewardTimeActionState(rewardTimeResponse))
        }, {
            eventSource.setEvent(FlagMessageActionState(false, message))
        })

    /**
     * Unlike the reward-time request, a failure here sets only the message, passing the failure
     * callback's argument through.
     */
    suspend fun getMoreReward(taskId: Long, context: Context) {
        apiRequestService.goldsConnector.fetchBubble(context, TakeMoreRewardType.PANGEL_VIDEO,
            taskId, { bubbleResponse ->
                eventSource.setEvent(BubbleActionState(bubbleResponse))
            }, {
                eventSource.setEvent(FlagMessageActionState(message = it))
            })
    }

}
