/*
 * MainApplication extends CBApplication, supplies its app id and ad SDK setup, and hooks
 * process-wide foreground and background events. Once the main process is ready it registers
 * itself with ProcessLifecycleOwner, so ON_STOP and ON_START for the whole app reach onBackground
 * and onForeground. Those two callbacks share backgroundFlag: a stop clears it, and each later
 * start that finds it false launches BackgroundSplashActivity.
 */
package com.brideno.jibu

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvitro.cblibrary.application.CBApplication
import com.mdid.iidentifier.utils.BiDevice
import com.calrovan.tt.ui.FAds
import com.brideno.jibu.ui.BackgroundSplashActivity
import com.brideno.jibu.ui.SplashActivity

class MainApplication : CBApplication(), LifecycleObserver {
    /**
     * Starts true, so the first ON_START after registration launches nothing; only a stop sets it
     * false.
     */
    private var backgroundFlag = true

    override fun onCreate() {
        super.onCreate()
    }

    companion object {
        /**
         * Typed as the base CBApplication, so callers needing MainApplication members must cast.
         */
        fun getInstance(): CBApplication {
            return CBApplication.instance
        }
    }

    /**
     * Derived on every read by passing a constant to StringDecryptor.decrypt; nothing is cached.
     */
    override val appId: String
        get() = StringDecryptor.decrypt("AR4AHgE=")

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }

    // Configures and starts the ad SDK
    override fun initAppSdks() {
        // Any exception from the builder is printed and swallowed, so a failed ad setup does not
        // stop app startup.
        try {
            val builder = FAds.Builder(this)
            builder.setAds(StringDecryptor.decrypt("BQMBAAJYOQ=="))
            // The channel is the value BiDevice.getMetaValue returns for a key that also comes
            // from StringDecryptor.
            builder.setChannel(BiDevice.getMetaValue(this, StringDecryptor.decrypt("c3hxfn4qTA==")))
            builder.setLog(logEnabled)
            builder.setMultiProcess(false)
            builder.setEnterActivity(SplashActivity::class.java)
            builder.build()
        }catch (ep:Exception){
            ep.printStackTrace()
        }
    }

    override fun onMainProcessReady() {
        // ProcessLifecycleOwner reports start and stop for the app as a whole, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        if (!backgroundFlag) {
            backgroundFlag = false
            // NEW_TASK is required because the activity is started from an Application context,
            // not an Activity.
            startActivity(Intent(this, BackgroundSplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        backgroundFlag = false
    }
}
