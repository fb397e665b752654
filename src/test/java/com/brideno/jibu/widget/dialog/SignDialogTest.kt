/*
 * Tests the sign-in dialogs inside a dialog host activity. SignListDialog shows a seven-day strip,
 * and its confirm button signs today in. SignInDoubleDialog then offers to double the reward by
 * video. Every step is followed by settleDialogs, so posted work and request callbacks finish
 * before views are read; balance reads the total points through RewardApi in the same way. A day's
 * state is read from the fill colour of its icon and from its status text.
 */
package com.brideno.jibu.widget.dialog

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.brideno.jibu.R
import com.brideno.jibu.ui.MainuiTestSupport
import com.brideno.jibu.ui.MainuiTestSupport.settleDialogs
import com.galmera.clibrary.model.connector.RewardApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in: the seven-day strip from the backend stand-in, today's sign-in and its doubling by video. */
@RunWith(RobolectricTestRunner::class)
class SignDialogTest {

    private lateinit var app: Application
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        activity = MainuiTestSupport.dialogHost()
    }

    private fun balance(): Int {
        // Stays -1 if the preview fails, because the error callback is empty.
        var points = -1
        RewardApi().fetchPointsPreview(app, { points = it.totalPoints }, {})
        settleDialogs()
        return points
    }

    private fun openSignList(): SignListDialog {
        val dialog = SignListDialog()
        dialog.show(activity.supportFragmentManager, "sign")
        settleDialogs()
        return dialog
    }

    private fun SignListDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Reads the day icon's solid fill colour, which is how these tests tell a signed day from an
     * open one.
     */
    private fun color(view: ImageView) = (view.drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun signListShowsSevenDaysFromTheBackend() {
        val dialog = openSignList()
        // The seven day labels in order; only the last three characters of each are compared, and
        // these hold the day's points, for example 100 for day one and 500 for day seven.
        val labels = listOf(R.id.date_first, R.id.date_second, R.id.date_third, R.id.date_fourth,
            R.id.date_fifth, R.id.date_sixth, R.id.date_seventh).map { dialog.text(it) }
        // each day shows its own record's points
        assertEquals(listOf("100", "150", "200", "250", "300", "400", "500"), labels.map { it.takeLast(3) })
        // Status 0 marks the second day, which the tests treat as today, as not yet signed.
        assertEquals("0", dialog.text(R.id.status_second))
        // nothing signed yet: today looks like the other open days
        assertEquals(color(dialog.requireView().findViewById(R.id.img_third)), color(dialog.requireView().findViewById(R.id.img_second)))
    }

    @Test
    fun signingTodayMarksTheDayAndCreditsPointsOnce() {
        val dialog = openSignList()
        val today = dialog.requireView().findViewById<ImageView>(R.id.img_second)
        val before = color(today)
        dialog.requireView().findViewById<TextView>(R.id.confirm_button).performClick()
        settleDialogs()
        // After the tap, today's icon changes colour and its status becomes 1.
        assertTrue(color(dialog.requireView().findViewById(R.id.img_second)) != before)
        assertEquals("1", dialog.text(R.id.status_second))
        assertEquals(100, balance())
        // the follow-up dialog offers the doubling
        assertTrue(activity.supportFragmentManager.fragments.any { it is SignInDoubleDialog })

        // once a day: a second tap is refused by the backend
        Thread.sleep(1600) // taps closer than 1.5 s are ignored
        dialog.requireView().findViewById<TextView>(R.id.confirm_button).performClick()
        settleDialogs()
        assertEquals(100, balance())
    }

    @Test
    fun doublingByVideoCreditsOnceMore() {
        openSignList().requireView().findViewById<TextView>(R.id.confirm_button).performClick()
        settleDialogs()
        // single() fails if the sign-in opened no doubling dialog or more than one.
        val double = activity.supportFragmentManager.fragments.filterIsInstance<SignInDoubleDialog>().single()
        double.requireView().findViewById<TextView>(R.id.title_text).performClick()
        settleDialogs()
        // The doubling dialog shows the 100 extra points, so the balance goes from 100 to 200.
        assertEquals("100", double.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        assertEquals(200, balance())

        // the reward is doubled once: the next tap only closes the dialog
        Thread.sleep(1600) // taps closer than 1.5 s are ignored
        double.requireView().findViewById<TextView>(R.id.title_text).performClick()
        settleDialogs()
        assertEquals(200, balance())
        // isAdded is false, so this tap removed the dialog from the host's fragment manager.
        assertFalse(double.isAdded)
    }
}
