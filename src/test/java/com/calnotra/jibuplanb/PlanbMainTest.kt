/*
 * Holds the start-up helpers that all the Plan B tests share, plus the tab test. planbController
 * starts PlanbMainActivity the way the splash screen does: it initialises MMKV and has a plain
 * host activity call the launcher with the privacy, rights and user-agreement URLs. It then builds
 * the home screen from the intent that Robolectric recorded. selectTab drives the TabLayout and
 * runs the main looper, so the pager follows.
 */
package com.calnotra.jibuplanb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts Plan B the way the splash screen does; returns the started home screen's controller. */
fun planbController(): ActivityController<PlanbMainActivity> {
    // MMKV must be initialised before any screen or test reads defaultMMKV.
    MMKV.initialize(ApplicationProvider.getApplicationContext())
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    PlanbMainActivity.launcher.start(host, "https://planb/privacy", "https://planb/right", "https://planb/user")
    // The intent is taken from the host's shadow, so the home screen gets exactly the extras the
    // launcher wrote.
    val intent = shadowOf(host).nextStartedActivity
    return Robolectric.buildActivity(PlanbMainActivity::class.java, intent).setup()
}

fun startPlanb(): PlanbMainActivity = planbController().get()

/** Selects a tab of the Plan B home screen and lets the main looper run. */
fun PlanbMainActivity.selectTab(position: Int) {
    findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
    // The looper is idled so that the pager and the tab colours are updated before the caller
    // reads them.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class PlanbMainTest {

    @Test
    fun showsFourTabsAndSwitchesBetweenThem() {
        val activity = startPlanb()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val pager = activity.findViewById<ViewPager2>(R.id.main_view_pager)
        val text = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tabText) }
        val black = ContextCompat.getColor(activity, R.color.black_222222)
        val gray = ContextCompat.getColor(activity, R.color.font_gray)

        assertEquals(listOf("计步", "打卡", "备忘录", "我的"), (0..3).map { text(it).text.toString() })
        assertEquals(0, pager.currentItem)
        assertEquals(black, text(0).currentTextColor)

        // A non-sequential order that ends back at 0; each jump must leave exactly one black label
        // and the other three gray.
        for (position in listOf(2, 1, 3, 0)) {
            activity.selectTab(position)
            assertEquals(position, pager.currentItem)
            assertEquals((0..3).map { if (it == position) black else gray }, (0..3).map { text(it).currentTextColor })
        }
    }
}
