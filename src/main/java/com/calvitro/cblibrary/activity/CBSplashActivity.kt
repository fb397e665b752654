/*
 * Base splash screen: once a subclass calls scheduleNavigation, it waits one second and until the
 * screen is started, then sends the user to the online or offline destination, or shows a consent
 * dialog first. The route depends on two flags in INSTANCES_MMKV, SP_NET_STATUS and
 * SP_PRIVACY_AGREE, and on UserCache.isActive(). Subclasses supply the link URLs, the dialog texts
 * and both navigate methods. The dialog writes SP_PRIVACY_AGREE when the user consents and closes
 * the screen when the user refuses.
 */
package com.calvitro.cblibrary.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.calvitro.cblibrary.R
import com.calvitro.cblibrary.cache.MmkvDefaultUtil.Companion.INSTANCES_MMKV
import com.calvitro.cblibrary.utils.AppUtils
import com.custom.dynamic.uicomponents.DialogBuilder
import com.custom.dynamic.uicomponents.DynamicDialogBuilder
import com.custom.dynamic.uicomponents.model.span.LinkSpan
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import kotlinx.coroutines.launch

abstract class CBSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs before super.onStart(). On API 23 and up it replaces all system UI flags with a
     * fullscreen layout and dark status bar icons. On API 21 and up it makes the status bar
     * transparent with colour 0.
     */
    override fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                decorView.systemUiVisibility = flags
            }
            window.statusBarColor = 0
        }
        super.onStart()
    }

    abstract val privacyPolicyUrl: String
    abstract val userAgreementUrl: String
    abstract val prefixText: String
    abstract val linkedText: String

    /**
     * These URLs are used instead of the two above when AppUtils.isInlandRegion returns false, and
     * that check runs again on each link click.
     */
    abstract val offlinePrivacyPolicyUrl: String
    abstract val offlineUserAgreementUrl: String

    abstract fun navigateOnline()
    abstract fun navigateOffline()

    /**
     * Logs the show, agree and refuse events under PRIVACY_PAGE. The dialog cannot be cancelled,
     * so only its two buttons close it.
     */
    private fun showPrivacyDialog() {
        GeneralBiTractUtils.generalTractState(NetEventType.PRIVACY_PAGE.value, "展示")

        val builder = DialogBuilder.factory.create(getString(R.string.app_name))

        val msg = DynamicDialogBuilder.create()

        msg.addPrefix(prefixText)

        // One call adds two links: the first span opens the user agreement and the second opens
        // the privacy policy, each in CbWebViewActivity with no target class.
        msg.addLink(linkedText, LinkSpan(10, 18) {
            CbWebViewActivity.launch(
                this,
                if (AppUtils.isInlandRegion(this)) userAgreementUrl else offlineUserAgreementUrl,
                "用户协议"
            )
        }, LinkSpan(19, 25) {
            CbWebViewActivity.launch(
                this,
                if (AppUtils.isInlandRegion(this)) privacyPolicyUrl else offlinePrivacyPolicyUrl,
                "隐私权政策"
            )
        })

        msg.addCheckBox("我已阅读并同意用户服务协议和隐私政策", CheckBoxColorOption.GREEN)

        builder.setContent(msg)
        builder.setCancelable(false)
        builder.setPositiveStyle(PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE)
        builder.setPositiveText("同意")
        builder.setNegativeText("拒绝")
        builder.setAutoDismiss(true)
        builder.setWindowStyle(false, AppUtils.isDarkMode(this))
        builder.setOnButtonClick {
            when (it) {
                DismissOption.POSITIVE -> {
                    GeneralBiTractUtils.generalTractState(NetEventType.PRIVACY_PAGE.value, "同意")
                    INSTANCES_MMKV.putBoolean("SP_PRIVACY_AGREE", true)
                    // After consent with a network, the stored SP_NET_STATUS picks the route.
                    // Without a network this branch always goes online, so a device with no
                    // network and SP_NET_STATUS false still calls navigateOnline().
                    if (AppUtils.isNetworkAvailable(this)) {
                        if (INSTANCES_MMKV.getBoolean("SP_NET_STATUS", false)) {
                            Log.e("rxinland", "SP_NET_STATUS==true")
                            navigateOnline()
                        } else {
                            Log.e("rxinland", "SP_NET_STATUS==false")
                            navigateOffline()
                        }
                    } else {
                        navigateOnline()
                    }
                }
                DismissOption.NEGATIVE -> {
                    GeneralBiTractUtils.generalTractState(NetEventType.PRIVACY_PAGE.value, "取消")
                    // Refusing only closes the splash and never writes SP_PRIVACY_AGREE, so later
                    // reads still find it not agreed.
                    finish()
                }
                else -> {}
            }
        }

        val dialog = builder.build()
        dialog.show(supportFragmentManager, "Dynamic")
    }


    /**
     * The agreed flag is read here, before the delay, so a change made during that second is not
     * seen. checkNotNull throws if this is called from a thread that has no Looper.
     */
    protected fun scheduleNavigation() {
        val agreed = INSTANCES_MMKV.getBoolean("SP_PRIVACY_AGREE")
        Handler(checkNotNull(Looper.myLooper())).postDelayed({
            // Goes on once the screen is started: leaving it holds the block until it comes back,
            // and closing it cancels the block.
            lifecycleScope.launch { withStarted {
            // When SP_NET_STATUS is true the user goes online, and the dialog comes first only if
            // UserCache is inactive and consent is missing. When it is false, the user goes
            // offline if consent was given and sees the dialog otherwise. For example, true with
            // an active user skips the dialog even without consent.
            if (INSTANCES_MMKV.getBoolean("SP_NET_STATUS", false)) {
                Log.e("rxinland", "SP_NET_STATUS==true")
                if (!UserCache.isActive()) {
                    if (agreed) {
                        navigateOnline()
                    } else {
                        showPrivacyDialog()
                    }
                } else {
                    navigateOnline()
                }
            } else {
                Log.e("rxinland", "SP_NET_STATUS==false")
                if (agreed) {
                    navigateOffline()
                } else {
                    showPrivacyDialog()
                }
            }
            } }
        }, 1000)
    }
}
