/*
 * Drives the main screen, started with the NEWS and TAB_RECOMMEND_VIDEO_DRAW modules, through its
 * timed-reward flow. Each tab is shown once so it can ask for its task, and real time is left to
 * pass. Each tab's content is then touched while the looper is advanced. The helpers only read
 * state: balance asks the shared request service for the points preview, ring finds the tab page's
 * CountDownView, and content finds the view that takes the touches.
 */
package com.brideno.jibu.ui

import android.view.View
import android.view.ViewGroup
import com.brideno.jibu.R
import com.brideno.jibu.ui.MainuiTestSupport.idle
import com.brideno.jibu.ui.MainuiTestSupport.page
import com.brideno.jibu.ui.MainuiTestSupport.start
import com.brideno.jibu.ui.MainuiTestSupport.touch
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.widget.CountDownView
import com.teltavel.`is`.ModuleId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainuiTimedRewardTest {

    private fun balance(activity: MainActivity): Int {
        // Stays -1 if only the error callback runs, because that callback is empty.
        var points = -1
        ApiRequestService.INSTANCES.goldsConnector.fetchPointsPreview(activity, { points = it.totalPoints }, {})
        // The success callback is delivered only once the looper runs, so points is read after
        // idle.
        idle()
        return points
    }

    private fun ring(activity: MainActivity, position: Int): CountDownView =
        page(activity, position).requireView().findViewById(R.id.countdown_view_yuanxing)

    /**
     * Looks under R.id.rl first and falls back to R.id.rl_0130 when the page has no rl; either
     * way, the first child takes the touches.
     */
    private fun content(activity: MainActivity, position: Int): View =
        (page(activity, position).requireView().findViewById<ViewGroup>(R.id.rl)
            ?: page(activity, position).requireView().findViewById(R.id.rl_0130)).getChildAt(0)

    /**
     * Each tab asks for its timed task when first shown; its ring runs only while the content is
     * used (it pauses 6 s after the last use) and, when full, claims the task's points.
     */
    @Test
    fun newsAndVideoTabsCountDownWhileUsedAndClaimTheirReward() {
        val activity = start(ModuleId.NEWS, ModuleId.TAB_RECOMMEND_VIDEO_DRAW).get()
        // Tab 1 and then tab 0, so both pages have been shown once before the wait.
        for (tab in listOf(1, 0)) {
            activity.selectPage(tab)
            idle()
        }
        // the backend's tasks run on the wall clock
        Thread.sleep(31_000)
        for (tab in listOf(1, 0)) {
            activity.selectPage(tab)
            idle()
            val before = balance(activity)
            touch(content(activity, tab))
            idle(10)
            assertTrue(ring(activity, tab).isPause())
            assertEquals(before, balance(activity))
            // Six touches, each followed by idle(5), keep the ring running; the final idle(2) lets
            // it fill, after which the balance must have grown.
            repeat(6) {
                touch(content(activity, tab))
                idle(5)
            }
            idle(2)
            assertTrue(balance(activity) > before)
        }
    }
}
