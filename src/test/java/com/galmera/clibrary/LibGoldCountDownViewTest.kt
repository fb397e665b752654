/*
 * Robolectric tests of GoldCountDownView bound to a bubble through clickBubblePop, with a listener
 * that records tapped task ids and finished bubbles. Each test gets a fresh view, TextView and
 * lists, since JUnit builds a new instance per test. The countdown runs on looper time, advanced
 * with idleFor. The tap throttle uses wall-clock time, so those tests really sleep.
 */
package com.galmera.clibrary

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.widget.GoldCountDownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibGoldCountDownViewTest {

    private val taps = mutableListOf<Int>()
    private val finished = mutableListOf<BubbleListPopResponse>()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val view = GoldCountDownView(context).apply {
        setCountDownFinishListener(object : GoldCountDownView.CountdownCallbackListener {
            override fun onClickTapListener(taskId: Int) {
                taps += taskId
            }

            override fun countDownFinishListener(bubbleResponse: BubbleListPopResponse) {
                finished += bubbleResponse
            }
        })
    }
    private val text = TextView(context)
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun readyBubbleTapsOnceAndToastsOnAFastSecondTap() {
        // A second field of 0 gives a bubble that is ready at once; its text is saved to compare
        // after a later tap.
        view.clickBubblePop(BubbleListPopResponse(7, 0), text)
        val ready = text.text.toString()
        view.performClick()
        // The second tap falls inside the throttle window, so it only shows a toast and adds no
        // task id.
        view.performClick()
        assertEquals(listOf(7), taps)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        Thread.sleep(1600) // the tap window is measured in wall-clock time
        view.performClick()
        assertEquals(listOf(7, 7), taps)
        assertEquals(ready, text.text.toString())
    }

    @Test
    fun coolingBubbleCountsDownIgnoresTapsThenCallsItsListener() {
        // 65 seconds of cooling: after one second the text reads 64 s as 01:04.
        val bubble = BubbleListPopResponse(3, 65)
        view.clickBubblePop(bubble, text)
        looper.idleFor(Duration.ofMillis(1000))
        assertTrue(view.isRunning)
        assertEquals("01:04", text.text.toString())
        view.performClick()
        // Taps are ignored while the countdown runs.
        assertEquals(emptyList<Int>(), taps)

        looper.idleFor(Duration.ofSeconds(65))
        // The rest of the 65 seconds elapses and the listener gets this bubble once.
        assertEquals(listOf(bubble), finished)
        assertTrue(!view.isRunning)
        Thread.sleep(1600)
        view.performClick()
        // Sleeping past the wall-clock throttle window lets this tap count.
        assertEquals(listOf(3), taps)
    }

    @Test
    fun oneTimerPerBindAndANewOneAfterADetach() {
        val bubble = BubbleListPopResponse(3, 65)
        view.clickBubblePop(bubble, text)
        // Binding again while the first countdown runs starts no second timer. After 66 s only the
        // first bubble has been reported.
        view.clickBubblePop(BubbleListPopResponse(3, 30), text)
        looper.idleFor(Duration.ofSeconds(66))
        assertEquals(listOf(bubble), finished)

        val parent = Robolectric.buildActivity(Activity::class.java).setup().get()
            .findViewById<ViewGroup>(android.R.id.content)
        parent.addView(view)
        view.clickBubblePop(bubble, text)
        looper.idleFor(Duration.ofMillis(1000))
        parent.removeView(view)
        parent.addView(view)
        view.clickBubblePop(bubble, text)
        looper.idleFor(Duration.ofSeconds(66))
        // Each bind in the attached phase added exactly one finish, so after the detach and
        // reattach the new bind ran its countdown to the end.
        assertEquals(listOf(bubble, bubble), finished)
    }
}
