/*
 * Runs SplashActivity through its start paths under Robolectric: the privacy dialog, agree or
 * refuse, the policy links, the splash ad and the screen that comes next, plus a return from the
 * background. The una.variant system property is set to 0 in startup and cleared after each test.
 * Under 0, agreeing leads to PlanbMainActivity; a test that sets 1 expects MainActivity with no
 * dialog. launch builds the splash and runs three seconds of the fake clock. dialog, find and tap
 * then work on the showing dialog's view tree, and next polls the shadow application for the next
 * started activity.
 */
package com.brideno.jibu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.brideno.jibu.ui.BackgroundSplashActivity
import com.brideno.jibu.ui.MainActivity
import com.brideno.jibu.ui.MainuiTestSupport
import com.brideno.jibu.ui.SplashActivity
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.calvitro.cblibrary.cache.MmkvDefaultUtil.Companion.INSTANCES_MMKV
import com.galmera.clibrary.core.cache.UserCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: privacy dialog, splash, login against the backend stand-in, splash ad, first screen.
 * The stand-in answers variant 0 (Plan B) here; an active user (variant 1) goes online without the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class StartSplashTest {
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startup() {
        // Runs the androidx.startup provider as the app's manifest would, before any splash is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brideno.jibu.androidx-startup")
        // The default variant. A test may set another value before launch.
        System.setProperty("una.variant", "0")
    }

    @After
    fun variant() {
        // Cleared so the value cannot carry into a later test in the same JVM.
        System.clearProperty("una.variant")
    }

    /**
     * Moves the fake clock forward by ms and runs everything due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The 3000 ms give the splash time to show its dialog or start its navigation.
     */
    private fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle(3000) }

    /**
     * Returns the latest dialog only while it is showing, so a dismissed dialog counts as none.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Searches depth first and returns the first TextView that passes the test. A group's children
     * are searched before its later siblings.
     */
    private fun find(view: View, test: (TextView) -> Boolean): TextView? = when {
        view is TextView && test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun tap(label: String) {
        // Fails on !! when no dialog is showing or no text equals the label exactly.
        find(dialog()!!.window!!.decorView) { it.text.toString() == label }!!.performClick()
    }

    /** Runs the looper until the app starts an activity (or 20 s pass); null when none started. */
    private fun next(onStep: () -> Unit = {}): Intent? {
        // 40 rounds of 500 ms give 20 s of fake time. onStep runs before each check, so callers
        // can watch state between steps.
        repeat(40) {
            onStep()
            // The non-local return leaves next with the first intent found.
            shadowOf(app).nextStartedActivity?.let { return it }
            idle(500)
        }
        return null
    }

    @Test
    fun firstStartShowsPrivacyDialog() {
        launch()
        val text = find(dialog()!!.window!!.decorView) { it.text.contains("《隐私政策》") }
        assertNotNull(text)
        // While the dialog waits, no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun activeUserGoesToMainActivityWithoutDialog() {
        // Set after startup's default of 0 and before launch, so the splash sees 1.
        System.setProperty("una.variant", "1")
        launch()
        assertNull(dialog())
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun agreeLeadsToPlanBForInactiveUser() {
        launch()
        tap("同意")
        assertEquals(PlanbMainActivity::class.java.name, next()!!.component!!.className)
        // Agreeing stores SP_PRIVACY_AGREE in MMKV.
        assertTrue(INSTANCES_MMKV.getBoolean("SP_PRIVACY_AGREE"))
    }

    @Test
    fun refuseClosesTheApp() {
        val splash = launch()
        tap("拒绝")
        assertTrue(splash.isFinishing)
        // Refusing finishes the splash, nothing starts within 20 s, and the flag stays false.
        assertNull(next())
        assertFalse(INSTANCES_MMKV.getBoolean("SP_PRIVACY_AGREE"))
    }

    @Test
    fun policyLinksOpenWebPage() {
        launch()
        val text = find(dialog()!!.window!!.decorView) { it.text.contains("《隐私政策》") }!!
        // The policy text carries ClickableSpans. A click on each one must start
        // CbWebViewActivity.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        val titles = spans.map { span ->
            span.onClick(text)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(CbWebViewActivity::class.java.name, intent.component!!.className)
            // Building the page from the same intent checks the title it shows for that link.
            val page = Robolectric.buildActivity(CbWebViewActivity::class.java, intent).setup().get()
            page.findViewById<TextView>(R.id.mtoolbar_center_title).text.toString()
        }
        // Two spans, with titles in the order the spans appear in the text.
        assertEquals(listOf("用户协议", "隐私权政策"), titles)
    }

    @Test
    fun onlineNavigationShowsSplashAdThenGoesOn() {
        val splash = launch()
        tap("同意")
        val container = splash.findViewById<FrameLayout>(R.id.ad_container)
        var adShown = false
        // The container is checked at every step, since the ad may be gone by the time navigation
        // starts. Once adShown is true it stays true.
        val intent = next { adShown = adShown || container.childCount > 0 }
        assertTrue(adShown)
        assertNotNull(intent)
    }

    @Test
    fun laterStartSkipsDialog() {
        launch()
        tap("同意")
        assertNotNull(next())
        // Clears the dialog record so a dialog from the first launch is not mistaken for one from
        // the second.
        ShadowDialog.reset()
        launch()
        // On the second launch the stored flag skips the dialog.
        assertNull(dialog())
        assertNotNull(next())
    }

    @Test
    fun leavingTheSplashHoldsTheDialogUntilItComesBack() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3000)
        ShadowDialog.reset()
        // The dialog is scheduled again, and home is pressed before it is due.
        CBSplashActivity::class.java.getDeclaredMethod("scheduleNavigation").apply { isAccessible = true }.invoke(splash.get())
        // saveInstanceState before stop mirrors what happens when the user leaves the screen.
        splash.pause().saveInstanceState(Bundle()).stop()
        idle(3000)
        // Even after 3 s nothing shows while the splash is stopped.
        assertNull(dialog())
        splash.start().resume()
        idle(1000)
        // Once it is resumed, the held dialog shows within a second.
        assertNotNull(dialog())
    }

    @Test
    fun aChangedSessionIsReadBack() {
        launch()
        UserCache.setSession("first")
        // A read between the two writes checks that a cached value does not hide the later write.
        UserCache.getSession()
        UserCache.setSession("changed")
        assertEquals("changed", UserCache.getSession())
    }

    /** The activities started since the last call (the ad SDK's own relaunch of the launcher among them). */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun returnFromTheBackgroundShowsTheSplashAdThenGoesBack() {
        // The ad SDK is built with a plain Activity as its enter activity, the same type the
        // screen below uses.
        MainuiTestSupport.startAds()
        val background = BackgroundSplashActivity::class.java.name
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        idle(1000)
        // The first start of the screen does not start BackgroundSplashActivity.
        assertTrue(started().none { it.component!!.className == background })
        screen.pause().stop()
        idle(1000)
        screen.restart().start().resume()
        // After a stop and a restart, single requires exactly one BackgroundSplashActivity among
        // the started intents.
        val intent = started().single { it.component!!.className == background }
        val splash = Robolectric.buildActivity(BackgroundSplashActivity::class.java, intent).setup().get()
        // The ad is expected in the first child of the splash's content view.
        val frame = splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FrameLayout
        var adShown = false
        // 20 rounds of 500 ms give 10 s. An ad seen at any step counts.
        repeat(20) { adShown = adShown || frame.childCount > 0; idle(500) }
        assertTrue(adShown)
        // After the ad, the splash finishes and the screen below it shows again.
        assertTrue(splash.isFinishing)
    }
}
