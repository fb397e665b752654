/*
 * Shows the news feed tab with a gold-coin countdown that advances while the user reads. On the
 * first resume of each view a TTNewsView is added and the reward time is requested; the resulting
 * RewardTimeEventState sets taskId and the countdown. News events start the countdown, and a
 * six-second CountDownTimer pauses it when it runs out, so progress continues only while events
 * keep coming. When the countdown finishes while resumed, a reward is requested for taskId, and
 * bubble or matching flag events fetch the reward time again.
 */
package com.brideno.jibu.ui.fragment

import android.os.Bundle
import android.annotation.SuppressLint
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
import com.mediation.draw.tt.TTNewsView
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.common.value.BubbleEventState
import com.brideno.jibu.common.value.FlagMessageEventState
import com.brideno.jibu.common.value.RewardTimeEventState
import com.brideno.jibu.databinding.FragmentBaiduBinding
import com.brideno.jibu.model.viewmodel.MainNewsFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment

/**
 * 新闻资讯
 */
class MainNewsFragment : AbstractBaseFragment<FragmentBaiduBinding, MainNewsFragmentViewModel>() {
    /**
     * Zero until a RewardTimeEventState arrives; onResume restarts the countdown only once this is
     * positive.
     */
    private var taskId: Long = 0
    /**
     * Exists from onFragmentViewCreated to onDestroyView; between views the ?. calls on it do
     * nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getViewModel(): Class<MainNewsFragmentViewModel> = MainNewsFragmentViewModel::class.java
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentBaiduBinding =
        FragmentBaiduBinding.inflate(inflater)

    /**
     * Stops the timer and the view's countdown before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        pauseCountDown()
        countDownTimer = null
        // 关闭动画
        binding.countDownView.stopAnim()
        // the next view is set up again on its first resume
        pendingInit = true
        super.onDestroyView()
    }
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ticks are ignored and only the finish matters: it pauses the view's countdown. For
        // example, one news event at 0 s and none after leaves the coin countdown paused at 6 s.
        countDownTimer = object : CountDownTimer(1000 * 6, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                pauseCountDown()
                cancel()
            }
        }
        // Called after the timer exists, so an event that starts the countdown finds it set.
        observeViewModelState()
    }

    /**
     * True until the first onResume of each view, so the news view and reward listener are added
     * once per view.
     */
    private var pendingInit = true
    override fun onPause() {
        super.onPause()
        // Progress stops whenever the tab leaves the foreground; onResume starts it again once a
        // task is known.
        pauseCountDown()
    }
    override fun onResume() {
        super.onResume()
        // Sends a tab-view tracking event on every resume, not only the first.
        TractEventObject.tractEventElement(EventType.NEWS_TAB.value, EventObjectModel(desc = StringDecryptor.de("17KJ1bfU")))
        // Before any reward time has set taskId there is nothing to count toward, so the countdown
        // stays idle.
        if (taskId > 0) startCountDown()
        if (pendingInit) {
            pendingInit = false
            setupNewsView()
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

    /**
     * 图文
     */
    private fun setupNewsView() {
        // A new TTNewsView is built for each view; each news event restarts the six-second window.
        val newsView = TTNewsView(requireContext()).apply {
            setAllTab(this@MainNewsFragment)
            setListener(object : ContentEventListener {
                override fun onNewsEvent() = startCountDown()

                override fun onVideoEvent(position: Int) {
                }
            })
        }
        binding.relativeLayout.addView(newsView, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        binding.countDownView.setImageResource(R.drawable.ic_gold)
        binding.countDownView.setAddCountDownListener(object : CountDownView.OnCountDownFinishListener {
            override fun countDownFinished() {
                // The reward is claimed only while the tab is resumed, using the taskId from the
                // latest reward time.
                if (isResumed) getMoreGolds(taskId = taskId)
            }
        })
        // The first reward-time request for this view; its RewardTimeEventState sets taskId and
        // the countdown.
        getRewardTime()
    }

    private fun observeViewModelState() {
        mViewmodel.events.observeIn(this) {
            // 收到奖励时间后开始倒计时
            if (it is RewardTimeEventState) {
                taskId = it.response.taskId
                binding.countDownView.setCountdownTime(it.response.remainTime)
                binding.countDownView.setEnvelopText(StringDecryptor.de("Gw==") + it.response.points)
                // When not resumed, onResume starts the countdown later, since taskId is now set
                // (if positive).
                if (isResumed) startCountDown()
            }
            // 重新获取奖励时间
            else if (it is BubbleEventState) {
                if (isResumed) getRewardTime()
            } else if (it is FlagMessageEventState) {
                // Only a flag message equal to the view model's message triggers a new fetch.
                if (it.message == mViewmodel.message && isResumed) getRewardTime()
            }
        }
    }

    private fun pauseCountDown() {
        countDownTimer?.cancel()
        binding.countDownView.pause()
    }

    private fun startCountDown() {
        // CountDownTimer.start restarts from the full six seconds, so repeated events extend the
        // window instead of stacking.
        countDownTimer?.start()
        binding.countDownView.startCountDown()
    }
}
