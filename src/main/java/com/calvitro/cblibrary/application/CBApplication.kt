/*
 * Base application that works only in the main process: it sets up MMKV, stores itself in the
 * set-once ApplicationHolder, starts the RxInit check and then calls onMainProcessReady.
 * Third-party SDKs start only when RxInit reports success, which makes RxInitCallback call
 * startSdks. That runs initSdks and, last, the subclass's initAppSdks. The inland cache
 * configuration is built lazily on first read.
 */
package com.calvitro.cblibrary.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cn.shuzilm.core.Main
import com.calvitro.cblibrary.utils.AppUtils
import com.galmera.clibrary.config.CacheConfig
import com.galmera.clibrary.config.ConfigBuilder
import com.mdid.iidentifier.ui.Bi
import com.mediation.draw.MediationInitializer
import com.tencent.mmkv.MMKV
import com.up.una.RxInit

abstract class CBApplication : Application() {
    protected var debugEnabled: Boolean = false
        private set
    protected var logEnabled: Boolean = false
        private set

    abstract val appId: String

    abstract fun onMainProcessReady()

    /**
     * RxInit 成功回调将调 [startSdks]，这里放第三方 SDK 的初始化
     */
    abstract fun initAppSdks()

    val inlandConfig: CacheConfig
        get() = inlandConfigLazy.value

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The secondary dex files must be loaded before any class in them is used.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Other processes stop here, and so does a process whose name cannot be found (null). In
        // them sInstance stays unset, so reading instance throws.
        if (getProcessName(this) != packageName) return
        MMKV.initialize(this)
        sInstance = this
        initRxInit()
        onMainProcessReady()
    }

    /**
     * Built once, on the first read of inlandConfig, with debugEnabled and logEnabled as they are
     * at that moment.
     */
    private val inlandConfigLazy = lazy {
        ConfigBuilder().run {
            setName(appId)
            setEnabled(debugEnabled)
            setDebug(logEnabled)
            setMaxSize("LivIfaGVRbMWR9DdSMvlmA==")
            setExpireTime(packageName)
            setCacheDir(AppUtils.getMetaData(this@CBApplication, "CHANNEL"))
            setFileSuffix("YOUR_WECHAT_APP_ID")
            setTag("YOUR_WECHAT_APP_SECRET")
            build()
        }
    }

    private fun initRxInit() {
        // The privacy flag starts as false on every main-process launch, and RxInitCallback sets
        // it to true only on success.
        AppUtils.setPrivacyAgreed(false)
        RxInit.with(this)
            .setMultiProcess(false)
            .setPrivacy(true)
            .setChannel(AppUtils.getChannel(this))
            .setLog(logEnabled)
            .setDebug(debugEnabled)
            .check(RxInitCallback(this))
    }

    private fun getProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when no running process has this pid.
        return am.runningAppProcesses.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * Any exception from building Bi is printed and swallowed, so initSdks still goes on to
     * initAppSdks.
     */
    private fun initBiSdk() {
        try {
            Bi.Builder(this)
                .apply {
                    setChannel(AppUtils.getMetaData(this@CBApplication, "CHANNEL"))
                    setLog(logEnabled)
                    setDebug(debugEnabled)
                    setDataEye("YOUR_DATAEYE_APP_ID")
                    setMultiProcess(false)
                }
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initShuzilmSdk() {
        Main.init(
            this,
            "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMsZuh7bnTRuNGmu8urpyfvB5NERn6Z1dylHYD2Lgs2nKTUYJDoKsU+ALI21MY0NPif3YgdKgzMRZWg3zTL8fA8CAwEAAQ=="
        )
    }

    private fun initMediationSdk() {
        MediationInitializer(this).apply {
            setLog(logEnabled)
            setDebug(false)
            setAppId("YOUR_MEDIATION_APP_ID")
            setConfig("YOUR_MEDIATION_CONFIG_APP_ID", AppUtils.getChannel(this@CBApplication), "tt.json")
            init()
        }
    }

    private fun initSdks() {
        // Shuzilm and mediation are skipped in excluded processes, while Bi and the subclass SDKs
        // start in every case.
        if (!AppUtils.isExcludedProcess(this)) {
            initShuzilmSdk()
            initMediationSdk()
        }
        initBiSdk()
        initAppSdks()
    }

    fun startSdks() = initSdks()

    /**
     * 负责缓存并提供应用级 Context
     */
    companion object ApplicationHolder {
        // Set once in onCreate. A second assignment, or a read before it, throws
        // IllegalStateException.
        var sInstance: CBApplication by SetOnceProperty()

        val instance: CBApplication get() = sInstance
    }
}
