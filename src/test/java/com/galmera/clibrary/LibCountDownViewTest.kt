/*
 * Robolectric test of CountDownView. A three-step countdown is started and paused at once, then
 * ten seconds of looper time pass without the listener firing. Starting again resumes the
 * countdown, which must run out, call the listener once, and show the envelope text in its only
 * TextView child.
 */
package com.galmera.clibrary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galmera.clibrary.widget.CountDownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibCountDownViewTest {

    @Test
    fun countsDownThenShakesAndCallsItsListener() {
        val view = CountDownView(ApplicationProvider.getApplicationContext())
        var finished = 0
        view.setAddCountDownListener(object : CountDownView.OnCountDownFinishListener {
            override fun countDownFinished() {
                finished++
            }
        })
        view.setCountdownTime(3)
        view.setEnvelopText("+20")
        view.startCountDown()
        val looper = shadowOf(Looper.getMainLooper())
        // The pause comes before the looper runs any tick of the countdown.
        view.pause()
        assertTrue(view.isPause())
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(0, finished)

        // starting again resumes the paused countdown, which then runs out
        view.startCountDown()
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(1, finished)
        // single() fails if the view holds no TextView or more than one.
        val text = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("+20", text.text.toString())
        assertFalse(view.isPause())
    }
}
