/*
 * Opens the me tab of a started MainActivity and checks its points, its level and every row of its
 * menu. The expected points come from a fetchPointsPreview call made before the tab is shown. Each
 * row is clicked in turn, and whatever it opens is recorded by class name: an activity from the
 * shadow's started intents, or a DialogFragment in the tab's child fragment manager. The recorded
 * list must match seven expected entries in order.
 */
package com.brideno.jibu.ui

import androidx.recyclerview.widget.RecyclerView
import com.brideno.jibu.R
import com.brideno.jibu.ui.MainuiTestSupport.idle
import com.brideno.jibu.ui.MainuiTestSupport.page
import com.brideno.jibu.ui.MainuiTestSupport.start
import androidx.fragment.app.DialogFragment
import com.brideno.jibu.ui.activity.setting.AppInfoActivity
import com.brideno.jibu.ui.activity.setting.FeedbackActivity
import com.brideno.jibu.ui.activity.setting.SettingActivity
import com.brideno.jibu.ui.activity.sport.SportActivity
import com.brideno.jibu.ui.activity.welfare.StepRedPacketActivity
import com.brideno.jibu.widget.dialog.ExtractListDialog
import com.brideno.jibu.widget.dialog.WalletDialog
import com.galmera.clibrary.net.okcore.ApiRequestService
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainuiMeTabTest {

    @Test
    fun showsPointsAndLevelAndOpensEachScreenOfItsMenu() {
        // With no modules, the pages are main, web and me, so the me tab is page 2.
        val activity = start().get()
        // Stays at -1 if the callback has not run.
        var points = -1
        ApiRequestService.INSTANCES.goldsConnector.fetchPointsPreview(activity, { points = it.totalPoints }, {})
        activity.selectPage(2)
        idle()
        val root = page(activity, 2).requireView()
        assertEquals(points.toString(), root.findViewById<TextView>(R.id.stat_value1).text.toString())
        // A fresh user shows level 0.
        assertEquals(activity.getString(R.string.me_level, 0), root.findViewById<TextView>(R.id.level_text).text.toString())

        val list = root.findViewById<RecyclerView>(R.id.recycler_view_041c)
        val dialogs = page(activity, 2).childFragmentManager
        val opened = mutableListOf<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            // Scrolling first lets the row's holder exist. A row still without one is skipped by
            // ?. and records nothing.
            list.scrollToPosition(i)
            idle()
            list.findViewHolderForAdapterPosition(i)?.itemView?.performClick()
            shadowOf(activity).nextStartedActivity?.let { opened += it.component!!.className }
            // Runs the pending transactions so a dialog shown by the click is already among the
            // fragments.
            dialogs.executePendingTransactions()
            (dialogs.fragments.lastOrNull() as? DialogFragment)?.let { opened += it.javaClass.name; it.dismiss() }
            // Idling after the dismiss clears the dialog away before the next row is clicked.
            idle()
        }
        // One entry per row in menu order: five activities and two dialogs.
        assertEquals(
            listOf(SportActivity::class, StepRedPacketActivity::class, WalletDialog::class, ExtractListDialog::class,
                SettingActivity::class, FeedbackActivity::class, AppInfoActivity::class).map { it.java.name },
            opened
        )
    }
}
