/*
 * Shows the video feed tab with the same gold-coin countdown as the news tab, driven by video
 * events instead of news events. One lazily created TTDrawView lives as long as the fragment: the
 * first resume of each view adds it to the container, and onDestroyView detaches it so the next
 * view can take it. Each pause and resume also passes a visibility hint to it.
 * RewardTimeActionState sets taskId and the countdown, a six-second CountDownTimer pauses the
 * countdown unless video events restart it, and a finished countdown while resumed requests a
 * reward for taskId.
 */
package com.brideno.jibu.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.utils.flow.observeIn
import com.galmera.clibrary.widget.CountDownView
import com.mediation.draw.tt.ContentEventListener
import com.mediation.draw.tt.TTDrawView
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.common.value.BubbleActionState
import com.brideno.jibu.common.value.FlagMessageActionState
import com.brideno.jibu.common.value.RewardTimeActionState
import com.brideno.jibu.databinding.FragmentBaiduVideoBinding
import com.brideno.jibu.model.viewmodel.MainVideoFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment

/**
 * 视频资讯
 */
class MainVideoFragment : AbstractBaseFragment<FragmentBaiduVideoBinding, MainVideoFragmentViewModel>() {
    /**
     * Zero until a RewardTimeActionState arrives; onResume restarts the countdown only when this
     * is positive.
     */
    private var taskId: Long = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * Built on first access with requireContext and then reused by every later view of this
     * fragment, not rebuilt per view.
     */
    val drawView by lazy { TTDrawView(requireContext()).also{ it.setVideo(this) } }

    @SuppressLint("SetTextI18n")
    private fun initState() {
        // Bubble and matching flag events fetch the reward time again, which in turn resets the
        // countdown.
        mViewmodel.events.observeIn(this) {
            // 收到奖励时间后开始倒计时
            if (it is RewardTimeActionState) {
                taskId = it.response.taskId
                binding.countDownView.setCountdownTime(it.response.remainTime)
                binding.countDownView.setEnvelopText(StringDecryptor.de("Gw==") + it.response.points)
                if (isResumed) startCountDown()
            }
            // 重新获取奖励时间
            else if (it is BubbleActionState) {
                if (isResumed) getRewardTime()
            } else if (it is FlagMessageActionState) {
                if (it.message == mViewmodel.message && isResumed) getRewardTime()
            }
        }
    }

    private fun getMoreGolds(taskId: Long) {
        // launchWhenCreated holds the block until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            mViewmodel.getMoreReward(taskId, requireContext())
        }
    }

    /**
     * 获取奖励倒计时
     */
    private fun getRewardTime() {
        lifecycleScope.launchWhenCreated {
            mViewmodel.getRewardTime(requireContext())
        }
    }

    override fun getViewModel(): Class<MainVideoFragmentViewModel> = MainVideoFragmentViewModel::class.java
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentBaiduVideoBinding =
        FragmentBaiduVideoBinding.inflate(inflater)

    override fun onDestroyView() {
        // Stops the timer before clearing it, so a running one cannot finish and touch the old
        // binding.
        countDownTimer?.cancel()
        countDownTimer = null
        // 关闭动画
        binding.countDownView.stopAnim()
        // the draw view goes into the next view on its first resume
        if (!pendingInit) binding.relativeLayout.removeView(drawView)
        pendingInit = true
        super.onDestroyView()
    }
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ticks are ignored; on finish the view's countdown pauses, so with no further video event
        // it stops six seconds after the last start.
        countDownTimer = object : CountDownTimer(1000 * 6, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                pauseCountDown()
                cancel()
            }
        }
        initState()
    }

    override fun onPause() {
        super.onPause()
        pauseCountDown()
        // ViewPager2 pauses the pages it hides instead of sending a visibility hint.
        if (!pendingInit) drawView.setVideoUserVisibleHint(false)
    }

    /**
     * True until the first onResume of each view, so the draw view is added to the container once
     * per view.
     */
    private var pendingInit = true
    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventElement(EventType.VIDEO_TAB.value, EventObjectModel(desc = StringDecryptor.de("17KJ1bfU")))
        // Before any reward time has set taskId there is nothing to count toward, so the countdown
        // stays idle.
        if (taskId > 0) startCountDown()
        if (pendingInit) {
            pendingInit = false
            setupVideoView()
        }
        // Runs on every resume, after setupVideoView, so the first call finds the draw view
        // already attached.
        drawView.setVideoUserVisibleHint(true)
    }

    private fun setupVideoView() {
        // Only video events restart the six-second window; news events are ignored on this tab.
        drawView.setListener(object : ContentEventListener {
            override fun onNewsEvent() {}
            override fun onVideoEvent(position: Int) = startCountDown()
        })
        binding.relativeLayout.addView(drawView, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        binding.countDownView.setImageResource(R.drawable.ic_gold)
        binding.countDownView.setAddCountDownListener(object : CountDownView.OnCountDownFinishListener {
            override fun countDownFinished() {
                // The reward is claimed only while the tab is resumed, using the taskId from the
                // latest reward time.
                if (isResumed) getMoreGolds(taskId = taskId)
            }
        })
        // The first reward-time request for this view; its RewardTimeActionState sets taskId and
        // the countdown.
        getRewardTime()
    }

    private fun pauseCountDown() {
        countDownTimer?.cancel()
        binding.countDownView.pause()
    }

    private fun startCountDown() {
        // CountDownTimer.start restarts from the full six seconds, so repeated video events extend
        // the window.
        countDownTimer?.start()
        binding.countDownView.startCountDown()
    }
}
