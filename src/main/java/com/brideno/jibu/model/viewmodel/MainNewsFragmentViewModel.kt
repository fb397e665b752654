package com.brideno.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.model.connector.TakeMoreRewardType
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.setEvent
import com.brideno.jibu.StringDecryptor.decrypt
import com.brideno.jibu.common.value.BubbleEventState
import com.brideno.jibu.common.value.EventState
import com.brideno.jibu.common.value.FlagMessageEventState
import com.brideno.jibu.common.value.RewardTimeEventState

/**
 * The news tab's timed reward, as MainVideoFragmentViewModel does it for the video tab but as a task
 * of its own; results reach the UI only as EventState events.
 */
class MainNewsFragmentViewModel : InlandBaseViewModel<EventState>() {

    /**
     * The one fixed failure text, decrypted once for each instance.
     */
    val message = decrypt("QlVcX1EL")

    suspend fun getRewardTime(context: Context) = apiRequestService.goldsConnector.fetchRewardTime(
        context, TakeMoreRewardType.NEWS, { rewardTimeResponse ->
            eventSource.setEvent(RewardTimeEventState(rewardTimeResponse))
        }, {
            // This drops the failure's own message and shows the fixed text. getMoreReward passes
            // its message on.
            eventSource.setEvent(FlagMessageEventState(false, message))
        })

    suspend fun getMoreReward(taskId: Long, context: Context) {
        apiRequestService.goldsConnector.fetchBubble(context, TakeMoreRewardType.NEWS,
            taskId, { bubbleResponse ->
                eventSource.setEvent(BubbleEventState(bubbleResponse))
            }, {
                eventSource.setEvent(FlagMessageEventState(message = it))
            })
    }
}
