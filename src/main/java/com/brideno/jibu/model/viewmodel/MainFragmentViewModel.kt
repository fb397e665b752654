package com.brideno.jibu.model.viewmodel

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.model.connector.NewUserRewardApi
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.setEvent
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import com.brideno.jibu.R
import com.brideno.jibu.common.value.BubbleListState
import com.brideno.jibu.common.value.BubbleState
import com.brideno.jibu.common.value.CheckNewUserRewardState
import com.brideno.jibu.common.value.FlagMessageState
import com.brideno.jibu.common.value.PointsPreviewState
import com.brideno.jibu.common.value.RewardState
import com.brideno.jibu.model.entity.TempThisVersionEntity
import kotlin.random.Random

/**
 * The home tab's data: the five bubbles, the balance, the new-user red packet and the claim of a
 * bubble, each answer posted as a RewardState event.
 */
class MainFragmentViewModel : InlandBaseViewModel<RewardState>() {

    /**
     * Kept so that stopBouncing can cancel the endless animation. It is null while nothing is
     * running.
     */
    private var bouncing: ValueAnimator? = null

    suspend fun getPointsBubbleData(context: Context) = apiRequestService.bubbleConnector.getPointsBubble(context, { bubbles ->
        eventSource.setEvent(BubbleListState(bubbles))
    }, {
        // A failure of the bubble list reaches the UI as a FlagMessageState that carries the error
        // message.
        eventSource.setEvent(FlagMessageState(false, it))
    })

    /**
     * On failure no event is posted.
     */
    suspend fun getGoldsPreview(context: Context) = apiRequestService.goldsConnector.fetchPointsPreview(context, { previewResponse ->
        eventSource.setEvent(PointsPreviewState(previewResponse))
    }, {
    })

    suspend fun checkNewUserReward(context: Context) = NewUserRewardApi().fetchCheckNewUserReward(context, { response ->
        eventSource.setEvent(CheckNewUserRewardState(response))
    }, {
    })

    // amount is the eCPM of the rewarded video that paid for the claim
    fun takeBubble(context: Context, taskId: Int, amount: Int, isCashPop: Boolean, isGold: Boolean) {
        // taskId is widened to Long for the connector. A response posts a BubbleState and a
        // failure posts a FlagMessageState.
        apiRequestService.bubbleConnector.takeBubble(context, taskId.toLong(), amount, isCashPop, isGold, { response ->
            eventSource.setEvent(BubbleState(response))
        }, {
            eventSource.setEvent(FlagMessageState(false, it))
        })
    }

    // the user's quality level decides the new-user packet and the bubble panel
    fun refreshUser(activity: FragmentActivity) {
        apiRequestService.userConnector.checkUserQuality(activity)
    }

    // the count of users who took today's bonus grows a little on each refresh
    fun applyDailyBonus(num: Int): Int = num + Random.nextInt(1, 10)

    /**
     * Rows with imgId 0 are titles; the other imgIds are what MainFragment.onItemClick switches on.
     */
    fun getTempVersionEntities(): List<TempThisVersionEntity> {
        val entities = mutableListOf<TempThisVersionEntity>()
        // Empty entities are the title rows, and one opens each of the two groups.
        entities.add(TempThisVersionEntity())
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_one, "每日签到", "签到"))
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_two, "惊喜红包", "打开"))
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_six, "微信提现", "提现"))
        // The news and video rows are added only when their modules are enabled, so the rows after
        // them move. Clicks have to go by imgId, not by position.
        if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
            entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_three, "阅读资讯", "去阅读"))
        }
        if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) {
            entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_four, "观看视频", "去观看"))
        }
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_five, "答题赚金币", "去答题"))
        entities.add(TempThisVersionEntity())
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_seven, "互动游戏", "去玩"))
        entities.add(TempThisVersionEntity(R.mipmap.mv_main_icon_ten, "更多福利", "去看看"))
        return entities
    }

    // the floating red packet hops inside its layout until tapped
    fun startBouncing(imageView: ImageView, relativeLayout: RelativeLayout) {
        // Cancels any running hop so that repeated calls do not stack animators.
        stopBouncing()
        // This is the free vertical space. For example, a 300 px layout with a 100 px image gives
        // 200, so the image rises 100 px. When that space is 0 or less (not laid out yet, or too
        // small), 40 is used and the image rises 20 px.
        val height = relativeLayout.height - imageView.height
        bouncing = ObjectAnimator.ofFloat(imageView, "translationY", 0f, -(if (height > 0) height else 40).toFloat() / 2, 0f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopBouncing() {
        bouncing?.cancel()
        bouncing = null
    }

    override fun onCleared() {
        // Cancels the endless animator, because otherwise it keeps running after the ViewModel is
        // cleared.
        stopBouncing()
        super.onCleared()
    }
}
