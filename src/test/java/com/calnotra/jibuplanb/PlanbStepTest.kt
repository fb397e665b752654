/*
 * Tests the steps page of Plan B: the weight shown there and chosen in WeightDialog, and the
 * figures derived from the step count. The weight dialog is driven by synthetic touches on its
 * RulerView. Results are read from the dialog's labels, the page's labels and MMKV, which keeps
 * the weight and the last step count with its time. A new screen started with startPlanb reads
 * these stored values, which is how persistence is checked.
 */
package com.calnotra.jibuplanb

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.calnotra.jibuplanb.ui.widget.RulerView
import com.calnotra.jibuplanb.ui.widget.WeightDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PlanbStepTest {

    private fun PlanbMainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openWeightDialog(activity: PlanbMainActivity): WeightDialog {
        activity.findViewById<android.view.View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog shown last must be the weight dialog, or the cast fails.
        return ShadowDialog.getLatestDialog() as WeightDialog
    }

    /** Drags the ruler by the given number of ticks (positive: to higher values). */
    private fun WeightDialog.drag(ticks: Int) {
        val ruler = findViewById<RulerView>(R.id.ruler_target)!!
        // One tick is 8 dp in pixels; at 0.1 per tick, as the asserts show, 355 ticks take the
        // weight from 30.0 to 65.5.
        val tick = 8 * ruler.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Starting far to the right at x 5000 leaves room to drag either way; a positive tick
        // count moves left, which raises the value.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5000f, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5000f - ticks * tick, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5000f - ticks * tick, 10f, 0))
    }

    private fun WeightDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun weightChosenInTheDialogIsStoredAndShownOnTheStepsPage() {
        val activity = startPlanb()
        assertEquals("0", activity.text(R.id.txt_weight))

        val dialog = openWeightDialog(activity)
        // The dialog opens at 30.0 when no weight is stored.
        assertEquals("30.0", dialog.text(R.id.txt_weight))
        dialog.drag(355)
        assertEquals("65.5", dialog.text(R.id.txt_weight))
        dialog.findViewById<android.view.View>(R.id.btn_action)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals("65.5", activity.text(R.id.txt_weight))
        assertEquals("65.5", MMKV.defaultMMKV().decodeString(StepPlanbFragment.weightKey, null))
        // A new screen reads the stored weight, and the dialog opens at it.
        val again = startPlanb()
        assertEquals("65.5", again.text(R.id.txt_weight))
        assertEquals("65.5", openWeightDialog(again).text(R.id.txt_weight))
    }

    @Test
    fun weightLabelIsLightUpTo60AndHeavyAbove() {
        val dialog = openWeightDialog(startPlanb())
        assertEquals("偏轻", dialog.text(R.id.txt_weight_result))
        dialog.drag(300)
        // 300 ticks from 30.0 give 60.0, which is still light; one more tick, to 60.1, turns the
        // label heavy.
        assertEquals("60.0" to "偏轻", dialog.text(R.id.txt_weight) to dialog.text(R.id.txt_weight_result))
        dialog.drag(1)
        assertEquals("60.1" to "偏重", dialog.text(R.id.txt_weight) to dialog.text(R.id.txt_weight_result))
        // Drags far beyond the range stop at the ruler's ends, 200.0 and 30.0.
        dialog.drag(5000)
        assertEquals("200.0", dialog.text(R.id.txt_weight))
        dialog.drag(-5000)
        assertEquals("30.0" to "偏轻", dialog.text(R.id.txt_weight) to dialog.text(R.id.txt_weight_result))
    }

    @Test
    fun stepFiguresFollowTheStepCount() {
        // First run of the day: a fresh count of 1000 to 1054 steps, remembered with its time.
        val first = startPlanb()
        val steps = first.text(R.id.txt_step).removeSuffix(" 步").toInt()
        assertTrue(steps in 1000..1054)
        // The first figure is steps × 0.04 and the second is steps × 0.0045, both to two decimals;
        // for example, 2000 steps give 80.00 and 9.00.
        assertEquals(String.format("%.2f", steps * 0.04), first.text(R.id.txt_content))
        assertEquals(String.format("%.2f", steps * 0.0045), first.text(R.id.txt_content1))
        assertEquals(steps, MMKV.defaultMMKV().decodeInt("step_last"))
        assertFalse(DateUtil.isBeforeToday(MMKV.defaultMMKV().decodeString("step_date", null)))

        // Within half an hour of the last count the stored figure is shown again.
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("step_last", 2000)
        val again = startPlanb()
        assertEquals("2000 步", again.text(R.id.txt_step))
        assertEquals("80.00", again.text(R.id.txt_content))
        assertEquals("9.00", again.text(R.id.txt_content1))

        // A count from the same time a year ago is from an earlier day: a fresh count is taken.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // Written in the same format as the stored date, so the screen reads it as a time one year
        // back.
        MMKV.defaultMMKV().encode("step_date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yearAgo))
        assertTrue(startPlanb().text(R.id.txt_step).removeSuffix(" 步").toInt() in 1000..1054)
    }
}
