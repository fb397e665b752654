/*
 * Walks the memo tab through a full cycle: refusing an empty memo, adding, editing, listing and
 * deleting by long press. The list starts MemoDetailActivity through an intent, which
 * saveStartedMemo takes from the list's shadow and builds into a real activity. rows reads each
 * adapter row as title|content after the looper runs. The controller is paused and resumed after
 * every save, before the rows are read.
 */
package com.calnotra.jibuplanb

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlanbMemoTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the memo screen the list started, types the given texts and taps finish. */
    private fun PlanbMainActivity.saveStartedMemo(title: String?, content: String): MemoDetailActivity {
        // nextStartedActivity consumes the intent, so each call must follow exactly one tap that
        // started the detail screen.
        val detail = Robolectric.buildActivity(MemoDetailActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        // A null title leaves the field as the detail screen filled it; the edit step relies on
        // this to keep Shopping.
        title?.let { detail.findViewById<EditText>(R.id.edittext).setText(it) }
        detail.findViewById<EditText>(R.id.edittext_content).setText(content)
        detail.findViewById<View>(R.id.txt_finish).performClick()
        return detail
    }

    private fun PlanbMainActivity.rows(): List<String> {
        idle()
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        // Every row must have a laid-out holder, or the !! throws; the lists here hold at most one
        // memo.
        return (0 until recycler.adapter!!.itemCount).map { i ->
            val row = recycler.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.txt_title).text.toString() + "|" + row.findViewById<TextView>(R.id.txt_conetnt).text
        }
    }

    @Test
    fun memoIsAddedEditedListedAndDeleted() {
        val controller = planbController()
        val list = controller.get()
        list.selectTab(2)
        assertEquals(emptyList<String>(), list.rows())

        list.findViewById<View>(R.id.img_add).performClick()
        val empty = list.saveStartedMemo(null, "")
        assertEquals("请输入标题或内容", ShadowToast.getTextOfLatestToast())
        // The empty save leaves the detail screen open, and the one-row check later shows that
        // nothing was stored.
        assertFalse(empty.isFinishing)

        list.findViewById<View>(R.id.img_add).performClick()
        assertTrue(list.saveStartedMemo("Shopping", "milk").isFinishing)
        // The list is read only after pause and resume, the point at which the screen is expected
        // to show the saved memo.
        controller.pause().resume()
        assertEquals(listOf("Shopping|milk"), list.rows())

        list.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edited = list.saveStartedMemo(null, "milk, eggs")
        assertEquals("Shopping", edited.findViewById<EditText>(R.id.edittext).text.toString())
        assertTrue(edited.isFinishing)
        controller.pause().resume()
        assertEquals(listOf("Shopping|milk, eggs"), list.rows())

        // A long press opens the delete dialog only: releasing it does not also open the memo.
        val row = list.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Holding the press for one second of looper time passes the long-press timeout before the
        // release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        assertNull(shadowOf(list).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button confirms the deletion, the list is empty again.
        assertEquals(emptyList<String>(), list.rows())
    }
}
