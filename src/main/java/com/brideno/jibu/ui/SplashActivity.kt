package com.brideno.jibu.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.calvitro.cblibrary.utils.AppUtils
import com.custom.permission.Permissions
import com.custom.permission.option.PermissionRationaleOption
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.config.CacheInitializer
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import com.calrovan.tt.ui.FAds
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.calrovan.tt.ui.FAdsSplash
import com.calrovan.tt.ui.FAdsSplashListenerExtend
import com.brideno.jibu.MainApplication
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ActivitySplashBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.brideno.jibu.utils.ChannelNoticeText
import com.up.una.RxCallback
import com.up.una.RxInit
import com.utils.library.utils.AdConstant

class SplashActivity : CBSplashActivity() {

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    private val animator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 8000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val value = Integer.parseInt(valueAnimator.animatedValue.toString())

                // 按进度区间切换提示文案
                when {
                    value <= 20 -> {
                        binding.hintText.text = StringDecryptor.decrypt("")
                    }

                    value in 21..50 -> {
                        binding.hintText.text = StringDecryptor.decrypt("")
                    }

                    value in 51..80 -> {
                        binding.hintText.text = StringDecryptor.decrypt("")
                    }

                    else -> {
                        binding.hintText.text = StringDecryptor.decrypt("")
                    }
                }

                binding.seekBar.setProgress(value)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.seekBar.setOnTouchListener(ConsumeTouchListener)
// SeekBar 不应响应拖动等交互
        binding.seekBar.isClickable = false

        CacheInitializer.init(
            MainApplication.getInstance(), MainApplication.getInstance().inlandConfig
        )

        RxInit.with(this).check(object : RxCallback {
            override fun success(channel: String) {
                GeneralBiTractUtils.generalTractState(
                    NetEventType.START_PAGE.value,
                    StringDecryptor.decrypt("")
                )

                binding.contentLayout.visibility = View.VISIBLE
                animator.start()


                ApiRequestService.INSTANCES.userConnector.loginConfigAction(false, this@SplashActivity, {
                    if (UserCache.isActive()) {
                        FAdsRewardedVideo.init(AdConstant.rewardIdsList)
                        checkSplashModule()
                        PlayFadsVideoDelegate.getInstances().reLoadReward(this@SplashActivity) {
                            initAdsAndContinue()
                        }
                    } else {
                        initAdsAndContinue()
                    }
                }, { initAdsAndContinue() })
            }

            override fun failed(channel: String, msg: String) {
                initAdsAndContinue()
            }
        })
    }


    private fun checkSplashModule() {
        if (ModuleManager.isModuleEnable(ModuleId.SPLASH)) {
            requestStartupPermissions()
        }
    }

    private fun initAdsAndContinue() {
        if (AppUtils.isPrivacyAgreed(this)) {
            FAds.initEnable(true)
        }

        scheduleNavigation()
    }

    private fun requestStartupPermissions() {
        val usePrivacyDialog = ModuleManager.isModuleEnable(ModuleId.PRIVACY_POLICY)
        Permissions.with(this).apply {
            setRationaleOption(
                if (usePrivacyDialog) {
                    PermissionRationaleOption.MAIN_DIALOG
                } else {
                    PermissionRationaleOption.NONE
                }
            )
            addPermissions(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            setUseLackPageFallback(false)
            setShowRationaleDialog(false)
            setGrantedCallback(PermissionGrantedIgnorer)
            setDeniedCallback(PermissionDeniedIgnorer)
            startRequest()
        }
    }

    private fun showSplashAd() {
        FAdsSplash().show(this, StringDecryptor.decrypt(""), binding.adContainer, object : FAdsSplashListenerExtend() {
            override fun onSplashAdClosed() {
                navigateOffline()
            }

            override fun onSplashAdFailed(msg: String) {
                Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + msg)
                navigateOffline()
            }

            override fun onSplashAdShowed() {
                binding.contentLayout.visibility = View.GONE
                animator.cancel()
                animator.removeAllUpdateListeners()
            }
        })
    }

    private fun navigateNext() {
        if (UserCache.isActive()) {
            binding.contentLayout.visibility = View.GONE
            animator.cancel()
            animator.removeAllUpdateListeners()

            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            PlanbMainActivity.launcher.start(
                this,
                ChannelNoticeText.getNoticeOne(this),
                ChannelNoticeText.getNoticeTwo(this),
                ChannelNoticeText.getNoticeThree(this)
            )
            finish()
        }
    }

    override fun navigateOffline() {
        navigateNext()
    }

    override fun navigateOnline() {
        if (UserCache.isActive() || AppUtils.isPrivacyAgreed(this)) {
            if (AppUtils.isPrivacyAgreed(this)) {
                MainApplication.getInstance().startSdks()
            }
            showSplashAd()
        } else {
            navigateOffline()
        }
    }

    override val privacyPolicyUrl: String
        get() = ChannelNoticeText.getNoticeOne(this)

    override val userAgreementUrl: String
        get() = ChannelNoticeText.getNoticeThree(this)

    override val prefixText: String
        get() = getString(R.string.ums_1xx)

    override val linkedText: String
        get() = getString(R.string.ums_14s)

    override val offlinePrivacyPolicyUrl: String
        get() = ChannelNoticeText.getNoticeOne(this)

    override val offlineUserAgreementUrl: String
        get() = ChannelNoticeText.getNoticeThree(this)
}
