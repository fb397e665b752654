package com.brideno.jibu.ui.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.entity.UserLevel
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.PointsPreviewResponse
import com.galmera.clibrary.utils.InlandMmkvUtils
import com.galmera.clibrary.utils.flow.observeEvent
import com.galmera.clibrary.widget.GoldCountDownView
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.adapter.ProgramAdapter
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.common.value.BubbleDetailState
import com.brideno.jibu.common.value.BubbleListState
import com.brideno.jibu.common.value.BubbleState
import com.brideno.jibu.common.value.CheckNewUserRewardState
import com.brideno.jibu.common.value.FlagMessageState
import com.brideno.jibu.common.value.PointsPreviewState
import com.brideno.jibu.databinding.FragmentMainBinding
import com.brideno.jibu.databinding.MainHeaderBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.brideno.jibu.model.viewmodel.MainFragmentViewModel
import com.brideno.jibu.ui.MainActivity
import com.brideno.jibu.ui.activity.WebAdsActivity
import com.brideno.jibu.utils.GuideManager
import com.brideno.jibu.widget.dialog.ReceiveGoldDialog
import com.brideno.jibu.widget.dialog.ReceiveRedPacketDialog
import com.brideno.jibu.widget.dialog.SignListDialog
import com.brideno.jibu.widget.dialog.WalletDialog
import com.brideno.jibu.widget.dialog.WithdrawalsDialog
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.isNotEmptyStr
import com.utils.library.utils.ktxGetDrawable
import com.utils.library.utils.toastContent
import kotlin.jvm.internal.Ref

class MainFragment :
    AbstractBaseFragment<FragmentMainBinding, MainFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {
    // the header and the list adapter belong to one view: each new view gets its own
    private lateinit var headerBinding: MainHeaderBinding

    private val bubbleList = mutableListOf<BubbleListPopResponse>()
    private var activeCountDown: GoldCountDownView? = null
    private var activeTitle: TextView? = null
    private val lastClickKey = StringDecryptor.decrypt("")
    private var pointsResponse: PointsPreviewResponse? = null
    override fun getViewModel(): Class<MainFragmentViewModel> {
        return MainFragmentViewModel::class.java
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_view4 -> {
                InlandMmkvUtils.getInstance().putString(lastClickKey, System.currentTimeMillis().toString())
                binding.imageView.visibility = View.GONE
                mViewmodel.stopBouncing()
                showSurpriseEnvelope()
            }

            R.id.icon_right -> {
                showSurpriseEnvelope()
                startCountDownTimer()
            }

            R.id.item1_layout -> {
                showWithdrawal()
            }

            R.id.mine_walk_road -> {
                WalletDialog().show(requireActivity().supportFragmentManager, StringDecryptor.decrypt(""))
            }

            R.id.header_title_text -> {
                showSurpriseEnvelope()
            }

            R.id.header_subtitle_text -> {
                val activity = mActivity as MainActivity
                if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    toastContent(this, StringDecryptor.decrypt(""))
                    return
                }
                when {
                    activity.pageCount == 5 -> {
                        activity.selectPage(1)
                    }

                    activity.pageCount == 4 -> {
                        activity.selectPage(0)
                    }
                }
            }

            R.id.value_text2 -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(eventModuleName = StringDecryptor.decrypt(""))
                )
                WebAdsActivity.launcher.start(
                    requireContext(),
                    StringDecryptor.decrypt(""),
                )
            }

            R.id.value_text1 -> {
                (mActivity as MainActivity).selectPage(0)
            }
        }
    }

    override fun onDestroyView() {
        binding.loadingAnimation.cancelAnimation()
        binding.emptyAnimation.cancelAnimation()
        countDownTimer.cancel()
        super.onDestroyView()
    }

    private lateinit var mainAdapter: ProgramAdapter

    private fun goldPopClick(taskId: Int, isCashPop: Boolean) {
        if (isCashPop) {
            TractEventObject.tractEventElement(
                EventType.RED_CLICK.value,
                EventObjectModel(eventModuleName = StringDecryptor.decrypt("")),
            )
            ReceiveRedPacketDialog(
                false,
                taskId.toLong(),
            ) { isBigBubble: Boolean, received: Int ->
                if (isBigBubble) {
                    showTopRewardLottie()
                }
                if (received == 1) {
                    showBottomBubbleLottie()
                }
                initDatas()
            }.show(parentFragmentManager, StringDecryptor.decrypt(""))
        } else {
            TractEventObject.tractEventElement(
                EventType.GET_COINS.value,
                EventObjectModel(eventModuleName = StringDecryptor.decrypt("")),
            )
            progressDialog.show()
            PlayFadsVideoDelegate.getInstances().playRewardVideo(
                this,
                overTimesListener = {
                    progressDialog.dismiss()
                },
                onAdRewarded = {
                    mViewmodel.takeBubble(requireContext(), taskId, it.toInt(), isCashPop, false)
                },
                onRewardedVideoAdClosed = { _: Boolean, _: Double ->
                    progressDialog.dismiss()
                },
                onRewardedVideoAdShowFailed = {
                    progressDialog.dismiss()
                },
            )
        }
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    private fun initDatas() {
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewmodel.getPointsBubbleData(requireContext())
                mViewmodel.getGoldsPreview(requireContext())
                val num = headerBinding.valueText9.text.toString().toInt()
                val newNum = mViewmodel.applyDailyBonus(num)

                if (newNum < 4000) {
                    headerBinding.valueText9.text = newNum.toString()
                }
                binding.constraintLayout.visibility = if (UserCache.getUserLevel() == UserLevel.HIGH.name) View.VISIBLE else View.INVISIBLE
                if (binding.constraintLayout.visibility == View.INVISIBLE) {
                    headerBinding.countDownLeft.visibility = View.GONE
                    headerBinding.countDownRight.visibility = View.GONE
                    headerBinding.titleText.visibility = View.GONE
                    headerBinding.panelLayout.visibility = View.GONE
                }
                // More than a minute since the floating image was last tapped
                if ((System.currentTimeMillis() - (InlandMmkvUtils.getInstance().getString(lastClickKey, StringDecryptor.decrypt("")).toLongOrNull() ?: 0L)) / 60000 > 1 &&
                    UserCache.getUserLevel() == UserLevel.HIGH.name
                ) {
                    mViewmodel.startBouncing(binding.imageView, binding.relativeLayout)
                }
                mainAdapter.setNewDatas(mViewmodel.getTempVersionEntities())
            }
        }
    }

    private fun initGuide(taskId: Long) {
        if (binding.constraintLayout.visibility == View.VISIBLE) {
            TractEventObject.tractEventMap(
                EventType.NEW_PROCESS.name,
                mapOf(
                    StringDecryptor.decrypt("") to StringDecryptor.decrypt(""),
                ),
            )
            GuideManager.showWithDrawGuide(this, headerBinding.iconGuide) {
                ReceiveRedPacketDialog(
                    true,
                    taskId = taskId,
                    onReceiveClickListener = {
                        initDatas()
                        TractEventObject.tractEventMap(
                            EventType.NEW_PROCESS.name,
                            mapOf(
                                StringDecryptor.decrypt("") to StringDecryptor.decrypt(""),
                            ),
                        )
                        GuideManager.receiveRedPacketGuide(this, binding.constraintLayout) {
                            showWithdrawal()
                        }
                    },
                ) { isBigBubble: Boolean, received: Int ->
                    if (isBigBubble) {
                        showTopRewardLottie()
                    }
                    if (received == 1) {
                        showBottomBubbleLottie()
                    }
                    initDatas()
                }.show(parentFragmentManager, StringDecryptor.decrypt(""))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewEvent() {
        mViewmodel.events.observeEvent(this) {
            when (it) {
                is BubbleListState -> {
                    bubbleList.clear()
                    bubbleList.addAll(it.bubbles)
                    bindBubbleList(it.bubbles)
                }

                is PointsPreviewState -> {
                    binding.valueText.text = it.response.totalPoints.toString() + StringDecryptor.decrypt("")
                    binding.unitText.text = StringDecryptor.decrypt("") + it.response.exchange + StringDecryptor.decrypt("")
                    binding.subtitleText.text = it.response.totalCash.toString() + StringDecryptor.decrypt("")
                    binding.titleText.text = it.response.gapCash.toString() + StringDecryptor.decrypt("")
                    pointsResponse = it.response
                }

                is CheckNewUserRewardState -> {
                    if (it.response.loginReward) {
                        initGuide(it.response.taskId)
                    } else {
                        showSurpriseEnvelope()
                    }
                }

                is BubbleState -> {
                    progressDialog.dismiss()
                    val countDown = activeCountDown
                    if (countDown != null) {
                        val title = activeTitle
                        if (title != null) {
                            countDown.startCountDown(it.response.pointsBubble, title)
                        }
                    }
                    ReceiveGoldDialog(it.response) {
                        showTopBubbleLottie()
                        initDatas()
                    }.show(parentFragmentManager, StringDecryptor.decrypt(""))
                }

                is FlagMessageState -> {
                    if (it.enabled) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                    if (it.message.isNotEmptyStr()) toastContent(this, it.message)
                }

                is BubbleDetailState -> {
                }
            }
        }
    }

    private fun showTopBubbleLottie() {
        playTopBubbleAnim()
        binding.emptyAnimation.visibility = View.VISIBLE
        binding.emptyAnimation.clearAnimation()
        binding.emptyAnimation.setImageAssetsFolder(StringDecryptor.decrypt(""))
        binding.emptyAnimation.setAnimation(StringDecryptor.decrypt(""))
        binding.emptyAnimation.playAnimation()
    }

    private fun showBottomBubbleLottie() {
        playBottomBubbleAnim()
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.clearAnimation()
        binding.loadingAnimation.setImageAssetsFolder(StringDecryptor.decrypt(""))
        binding.loadingAnimation.setAnimation(StringDecryptor.decrypt(""))
        binding.loadingAnimation.playAnimation()
    }

    private fun showTopRewardLottie() {
        playTopBubbleAnim()
        binding.emptyAnimation.visibility = View.VISIBLE
        binding.emptyAnimation.clearAnimation()
        binding.emptyAnimation.setImageAssetsFolder(StringDecryptor.decrypt(""))
        binding.emptyAnimation.setAnimation(StringDecryptor.decrypt(""))
        binding.emptyAnimation.playAnimation()
    }

    private val countDownTimer = object : CountDownTimer(60000L, 1000) {
        override fun onFinish() {
            cancel()
            headerBinding.iconRight.visibility = View.VISIBLE
            headerBinding.valueText8.visibility = View.INVISIBLE
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            headerBinding.valueText8.text = StringDecryptor.decrypt("") + millisUntilFinished / 1000 % 60
        }
    }

    private fun showSurpriseEnvelope() {
        ReceiveRedPacketDialog(
            false, null, true, onRewardCloseListener = { isBigBubble: Boolean, received: Int ->
                if (isBigBubble) {
                    showTopRewardLottie()
                }
                if (received == 1) {
                    showBottomBubbleLottie()
                }
                initDatas()
            },
        ).show(parentFragmentManager, StringDecryptor.decrypt(""))
    }

    private fun startCountDownTimer() {
        headerBinding.valueText8.visibility = View.VISIBLE
        headerBinding.iconRight.visibility = View.INVISIBLE
        countDownTimer.start()
    }

    private fun showWithdrawal() {
        if (pointsResponse != null) {
            if (pointsResponse!!.totalCash >= 0.3) {
                WithdrawalsDialog(pointsResponse ?: PointsPreviewResponse()).show(parentFragmentManager, StringDecryptor.decrypt(""))
            } else {
                toastContent(this, StringDecryptor.decrypt(""))
            }
        }
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        mainAdapter =
            ProgramAdapter(binding.recyclerView, true).apply {
                setNewDatas(mViewmodel.getTempVersionEntities())
            }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mainAdapter
            headerBinding =
                MainHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
            addHeaderView(headerBinding.root)
            setOnItemClickListener(this@MainFragment)
        }
        // the bubble animations' asset names are stripped literals (""): one that cannot load stays hidden
        for (animation in listOf(binding.loadingAnimation, binding.emptyAnimation)) {
            animation.setFailureListener { animation.visibility = View.GONE }
        }
        setViewClickListener(binding.imageView, binding.constraintLayout, binding.contentLayout)
        setViewClickListener(
            headerBinding.valueText2,
            headerBinding.subtitleText,
            headerBinding.titleText,
            headerBinding.valueText1,
            headerBinding.iconRight,
        )
        // Ignore taps that come within 1.5 s of the previous one
        headerBinding.scaleText.setOnClickListener(
            DebouncedClickListener(headerBinding.scaleText, 1500L, Ref.LongRef(), true, this),
        )
        headerBinding.valueText2.apply {
            visibility = if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) View.VISIBLE else View.GONE
        }

        headerBinding.subtitleText.apply {
            visibility = if (ModuleManager.isModuleEnable(ModuleId.NEWS)) View.VISIBLE else View.GONE
        }
        initViewEvent()
        checkNewUserReward()
        startCountDownTimer()
        mViewmodel.refreshUser(requireActivity())
    }

    private fun bindBubbleList(bubbleList: List<BubbleListPopResponse>) {
        headerBinding.countDownA.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(response: BubbleListPopResponse) {
                headerBinding.valueText5.text = ""
            }

            override fun onClickTapListener(response: Int) {
                activeCountDown = headerBinding.countDownA
                activeTitle = headerBinding.valueText5
                goldPopClick(response, false)
            }
        })
        headerBinding.countDownLeft.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(response: BubbleListPopResponse) {
                headerBinding.valueText3.text = ""
            }

            override fun onClickTapListener(response: Int) {
                activeCountDown = headerBinding.countDownLeft
                activeTitle = headerBinding.valueText3
                goldPopClick(response, true)
            }
        })
        headerBinding.countDownB.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(response: BubbleListPopResponse) {
                headerBinding.valueText6.text = ""
            }

            override fun onClickTapListener(response: Int) {
                activeCountDown = headerBinding.countDownB
                activeTitle = headerBinding.valueText6
                goldPopClick(response, false)
            }
        })
        headerBinding.countDownC.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(response: BubbleListPopResponse) {
                headerBinding.valueText7.text = ""
            }

            override fun onClickTapListener(response: Int) {
                activeCountDown = headerBinding.countDownC
                activeTitle = headerBinding.valueText7
                goldPopClick(response, false)
            }
        })
        headerBinding.countDownRight.setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun countDownFinishListener(response: BubbleListPopResponse) {
                headerBinding.valueText4.text = ""
            }

            override fun onClickTapListener(response: Int) {
                activeCountDown = headerBinding.countDownRight
                activeTitle = headerBinding.valueText4
                goldPopClick(response, true)
            }
        })
        if (bubbleList.size == 5) {
            headerBinding.countDownA.clickBubblePop(bubbleList[0], headerBinding.valueText5)
            headerBinding.countDownB.clickBubblePop(bubbleList[1], headerBinding.valueText6)
            headerBinding.countDownC.clickBubblePop(bubbleList[2], headerBinding.valueText7)
            headerBinding.countDownLeft.clickBubblePop(bubbleList[3], headerBinding.valueText3)
            headerBinding.countDownRight.clickBubblePop(bubbleList[4], headerBinding.valueText4)
        }
        updateBubbleState()
    }

    private fun playTopBubbleAnim() {
        binding.emptyAnimation.cancelAnimation()
        binding.emptyAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.emptyAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
    }

    private fun playBottomBubbleAnim() {
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.loadingAnimation.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
    }

    private fun clickReadyBubble() {
        if (bubbleList.size >= 5 && headerBinding.scaleText.isAnimating) {
            if (headerBinding.countDownA.isRunning.not()) {
                headerBinding.countDownA.clickBubblePop(bubbleList[0], headerBinding.valueText5, true)
                updateBubbleState()
            } else if (headerBinding.countDownB.isRunning.not()) {
                headerBinding.countDownB.clickBubblePop(bubbleList[1], headerBinding.valueText6, true)
                updateBubbleState()
            } else if (headerBinding.countDownC.isRunning.not()) {
                headerBinding.countDownC.clickBubblePop(bubbleList[2], headerBinding.valueText7, true)
                updateBubbleState()
            } else if (headerBinding.countDownLeft.isRunning.not()) {
                headerBinding.countDownLeft.clickBubblePop(bubbleList[3], headerBinding.valueText3, true)
                updateBubbleState()
            } else if (headerBinding.countDownRight.isRunning.not()) {
                headerBinding.countDownRight.clickBubblePop(bubbleList[4], headerBinding.valueText4, true)
                updateBubbleState()
            }
        } else {
            toastContent(this, StringDecryptor.decrypt(""))
        }
    }

    private fun checkNewUserReward() {
        if (UserCache.getUserLevel() == UserLevel.HIGH.name) {
            lifecycleScope.launchWhenCreated {
                mViewmodel.checkNewUserReward(requireContext())
            }
        }
    }

    private fun updateBubbleState() {
        if (headerBinding.countDownA.isRunning &&
            headerBinding.countDownB.isRunning &&
            headerBinding.countDownC.isRunning &&
            headerBinding.countDownRight.isRunning &&
            headerBinding.countDownLeft.isRunning
        ) {
            headerBinding.scaleText.background = ktxGetDrawable(requireContext(), R.drawable.mv_shape_tab_timer_right)
            headerBinding.scaleText.stopAnimation()
            headerBinding.lottieView.visibility = View.GONE
        } else {
            headerBinding.scaleText.background = ktxGetDrawable(requireContext(), R.drawable.pop_tab_countdown_right)
            headerBinding.scaleText.startAnimation()
            headerBinding.lottieView.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(parent: FamiliarRecyclerView?, view: View?, position: Int) {
        when (mainAdapter.getItem(position).imgId) {
            R.mipmap.mv_main_icon_one -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )
                SignListDialog().show(requireActivity().supportFragmentManager, StringDecryptor.decrypt(""))
            }
            R.mipmap.mv_main_icon_two -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )
                showSurpriseEnvelope()
            }
            R.mipmap.mv_main_icon_three -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )
                if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    val activity = mActivity as MainActivity
                    if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                        toastContent(this, StringDecryptor.decrypt(""))
                        return
                    }
                    when {
                        activity.pageCount == 5 -> {
                            activity.selectPage(1)
                        }

                        activity.pageCount == 4 -> {
                            activity.selectPage(0)
                        }
                    }
                }
            }
            R.mipmap.mv_main_icon_four -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )
                if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) {
                    (mActivity as MainActivity).selectPage(0)
                }
            }
            R.mipmap.mv_main_icon_five -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )
                with(mActivity as MainActivity) {
                    selectPage(pageCount - 2)
                }
            }

            R.mipmap.mv_main_icon_six -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")),
                )

                showWithdrawal()
            }

            R.mipmap.mv_main_icon_seven -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(eventModuleName = StringDecryptor.decrypt("")),
                )
                WebAdsActivity.launcher.start(
                    requireContext(),
                    StringDecryptor.decrypt(""),
                )
            }

            R.mipmap.mv_main_icon_ten -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(eventModuleName = StringDecryptor.decrypt("")),
                )
                WebAdsActivity.launcher.start(
                    requireContext(),
                    StringDecryptor.decrypt(""),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initDatas()
    }

    companion object {
        fun callClickReadyBubble(fragment: MainFragment) = fragment.clickReadyBubble()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMainBinding = FragmentMainBinding.inflate(inflater)
}
