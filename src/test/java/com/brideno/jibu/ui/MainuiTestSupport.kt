package com.brideno.jibu.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.calrovan.tt.ui.FAds
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.mdid.iidentifier.utils.BiDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brideno.jibu.R
import com.galmera.clibrary.core.cache.UserCache
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Shared steps of the main-screen tests: module switches, starting MainActivity, idling, touching. */
object MainuiTestSupport {

    /** Switches on exactly the given modules, as the backend's module config does. */
    fun modules(vararg ids: ModuleId) {
        // Each id becomes one "scenes" entry keyed by its name. With no ids the list is empty and
        // no module is on.
        val scenes = ids.map { mapOf("scenes" to it.getName()) }
        ModuleManager.init(Gson().toJson(mapOf("enable" to true, "scenesList" to scenes)))
    }

    /**
     * The ad SDK as MainApplication.initAppSdks builds it, with no rewarded load left pending by an
     * earlier test, and the given rewarded units (none: left as they are).
     */
    fun startAds(vararg rewardedUnits: String) {
        // Runs the androidx startup initializers the app runs through this provider, before the ad
        // SDK is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brideno.jibu.androidx-startup")
        val app = ApplicationProvider.getApplicationContext<Application>()
        FAds.Builder(app).setAds("BQMBAAJYOQ==").setChannel(BiDevice.getMetaValue(app, "c3hxfn4qTA=="))
            .setLog(false).setMultiProcess(false).setEnterActivity(Activity::class.java).build()
        FAds.initEnable(true)
        // isLoading is static, so it outlives a test. It is cleared through reflection so a
        // rewarded load left pending earlier does not carry over.
        FAdsRewardedVideo::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
            .let { (it.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false) }
        // With no units the rewarded list is left as it is.
        if (rewardedUnits.isNotEmpty()) FAdsRewardedVideo.init(rewardedUnits.toList())
    }

    /** What the start does before MainActivity: an active user, the ad SDK and its rewarded units. */
    fun start(vararg ids: ModuleId): ActivityController<MainActivity> {
        startAds("r1")
        UserCache.setStatus(1)
        modules(*ids)
        // setup() takes the activity through create, start and resume. idle() then runs the work
        // it posted.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /**
     * The host of the wallet and sign dialogs: an active user, the ad SDK and its rewarded unit, and a
     * themed AppCompatActivity.
     */
    fun dialogHost(): AppCompatActivity {
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
        startAds("r1")
        UserCache.setStatus(1)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set after setup, so it applies to views inflated later, such as the dialogs', not to the
        // activity's own content.
        activity.setTheme(R.style.AppTheme)
        settleDialogs()
        return activity
    }

    /** Lets the backend stand-in's answers and the requests the dialogs make on them run out. */
    fun settleDialogs() {
        // Three rounds, each of which runs ready tasks, advances the clock 2 s for delayed ones,
        // then sleeps 50 ms so answers from other threads can post back.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(50)
        }
    }

    /**
     * Advances the main looper's clock by the given seconds and runs whatever falls due. With 0,
     * only work already due runs.
     */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    fun page(activity: MainActivity, position: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("f$position")!!

    fun touch(view: View) {
        // Down and up at (1, 1) with no movement or delay make a tap inside the view.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        view.dispatchTouchEvent(down)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The texts shown under a view, depth first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
