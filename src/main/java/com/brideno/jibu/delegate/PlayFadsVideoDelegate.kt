package com.brideno.jibu.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.queryId
import com.mdid.iidentifier.utils.BiDevice
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.calrovan.tt.ui.FAdsRewardedVideoListenerExtend
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.ui.SplashActivity
import com.utils.library.utils.ktxKillAppDialog

class PlayFadsVideoDelegate private constructor() {
    fun playRewardVideo(
        fragment: Fragment,
        overTimesListener: () -> Unit = {},
        onAdRewarded: suspend (amount: Double) -> Unit = {}, // 请求获奖信息
        onRewardedVideoAdClosed: (rewarded: Boolean, amount: Double) -> Unit = { _, _ -> }, //奖励视频关闭回调
        onRewardedVideoAdShowFailed: () -> Unit = {} //视频播放失败
    ) {
        rewardGranted = false
        ecpm = 0.0
        if (!fragment.isAdded) return
        fragment.lifecycleScope.launchWhenCreated {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ApiRequestService.INSTANCES.getRewardedConnector().checkDailyLimit(fragment.requireContext()) {
                    if (it) {
                        FAdsRewardedVideo.show(
                            fragment.requireActivity(),
                            "",
                            object : FAdsRewardedVideoListenerExtend() {
                                override fun onAdRewarded(amount: Double) {
                                    super.onAdRewarded(amount)
                                    if (UserCache.isActive) {
                                        fragment.lifecycleScope.launchWhenCreated {
                                            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                                ApiRequestService.INSTANCES.getRewardedConnector()
                                                    .requestRewardInfo(fragment.requireContext()) //请求获奖信息
                                                ApiRequestService.INSTANCES.getRewardedConnector()
                                                    .ecpmUpload(
                                                        fragment.requireContext(), //getECPM 上报到服务器
                                                        amount,
                                                        UserCache.token,
                                                        reRetry = {
                                                            ApiRequestService.INSTANCES.getUserConnector()
                                                                .checkUserQuality(
                                                                    fragment.requireActivity()
                                                                )
                                                        }
                                                    )
                                                onAdRewarded.invoke(amount) //播放结束
                                            }
                                        }

                                        rewardGranted = true
                                        ecpm = amount
                                    } else if (fragment.isAdded) {
                                        ktxKillAppDialog(fragment.requireContext())
                                    }
                                }

                                override fun onRewardedVideoAdClosed() {
                                    onRewardedVideoAdClosed.invoke(rewardGranted, ecpm) //关闭视频广告，传递视频ecpm和状态
                                }

                                override fun onRewardedVideoAdShowFailed(error: String) {
                                    if (fragment.isAdded) {
                                        reLoadReward(fragment.requireActivity())
                                    }
                                    onRewardedVideoAdShowFailed.invoke() //展示失败重新加载视频
                                }

                                override fun onRewardedVideoAdShowed() {
                                    super.onRewardedVideoAdShowed()
                                    if (!fragment.isAdded) return
                                    val context = fragment.requireContext()
                                    GeneralBiTractUtils.tractEventJson(
                                        StringDecryptor.decrypt(""),
                                        mapOf(StringDecryptor.decrypt("") to  StringDecryptor.decrypt(""))
                                    )
                                    Main.getQueryID(
                                        context,
                                        BiDevice.getMetaValue(
                                            context,
                                            StringDecryptor.decrypt("")
                                        ),
                                        StringDecryptor.decrypt(""),
                                        1,
                                        object : Listener {
                                            override fun handler(simDeviceId: String) {
                                                GeneralBiTractUtils.tractEventJson(
                                                    StringDecryptor.decrypt(""),
                                                    mapOf(StringDecryptor.decrypt("") to  simDeviceId)
                                                )
                                                queryId = simDeviceId
                                                if (context is AppCompatActivity){
                                                    context.lifecycleScope.launchWhenCreated {
                                                        context.lifecycle.repeatOnLifecycle(
                                                            Lifecycle.State.CREATED) {
                                                            // reads the stored device id back
                                                            queryId
                                                            ApiRequestService.INSTANCES.getUserConnector()
                                                                .login(
                                                                    false,
                                                                    fragment.requireContext(),
                                                                    {
                                                                        if (UserCache.isActive && fragment.isAdded) {
                                                                            reLoadReward(fragment.requireActivity())
                                                                        }
                                                                    },
                                                                    {
                                                                        if (fragment.isAdded) {
                                                                            reLoadReward(fragment.requireActivity())
                                                                        }
                                                                    }
                                                                )
                                                        }
                                                    }
                                                }else if ((context as Any) is Fragment){
                                                    ((context as Any) as Fragment).lifecycleScope.launchWhenCreated {
                                                        ((context as Any) as Fragment).lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                                            // reads the stored device id back
                                                            queryId
                                                            ApiRequestService.INSTANCES.getUserConnector()
                                                                .login(
                                                                    false,
                                                                    fragment.requireContext(),
                                                                    {
                                                                        if (UserCache.isActive && fragment.isAdded) {
                                                                            reLoadReward(fragment.requireActivity())
                                                                        }
                                                                    },
                                                                    {
                                                                        if (fragment.isAdded) {
                                                                            reLoadReward(fragment.requireActivity())
                                                                        }
                                                                    }
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                }
                            }
                        )
                    } else {
                        overTimesListener()
                    }
                }

            }
        }
    }


    companion object {
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayFadsVideoDelegate()
        }
        val INSTANCES: PlayFadsVideoDelegate by instanceLazy

        @get:JvmName("instancesOf")
        val instances: PlayFadsVideoDelegate get() = INSTANCES

        @JvmStatic
        fun getInstances(): PlayFadsVideoDelegate = INSTANCES

        @JvmStatic
        fun getInstanceLazy(): Lazy<PlayFadsVideoDelegate> = instanceLazy

        // RewardedVideoListener.onAdLoad: the loaded ad's eCPM goes up from the splash screen
        @JvmStatic
        fun handleAdLoad(delegate: PlayFadsVideoDelegate, activity: FragmentActivity, ecpm: Double, fallback: () -> Unit) {
            delegate.uploadEcpm(activity, ecpm, fallback)
        }

        var rewardGranted = false

        var ecpm = 0.0
    }

    fun reLoadReward(activity: FragmentActivity, fail: () -> Unit = {}) {
        FAdsRewardedVideo.load(activity, "", RewardedVideoListener(this, activity, fail))
    }

    private fun uploadEcpm(
        activity: FragmentActivity,
        ecpm: Double,
        finish: () -> Unit
    ) {
        if (!UserCache.isActive || activity.javaClass.simpleName != SplashActivity::class.java.simpleName) {
            return
        }
        activity.lifecycleScope.launchWhenCreated {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ApiRequestService.INSTANCES.getRewardedConnector().ecpmUpload(
                    activity, ecpm, UserCache.token
                ) {
                    ApiRequestService.INSTANCES.getUserConnector()
                        .checkUserQuality(activity, { finish() }, { finish() }, true)
                }
            }
        }
    }
}
