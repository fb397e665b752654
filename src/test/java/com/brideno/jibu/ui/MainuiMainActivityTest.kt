/*
 * Starts MainActivity through MainuiTestSupport.start with chosen module switches and checks the
 * tab bar, the pager and the page fragments. Tab titles come from each tab's custom view, and
 * pages come from the fragment tags that page looks up, so both checks follow pager positions.
 * Each test builds its own activity, and the table-driven test destroys each one before starting
 * the next.
 */
package com.brideno.jibu.ui

import android.view.View
import android.widget.TextView
import com.brideno.jibu.R
import com.brideno.jibu.ui.MainuiTestSupport.idle
import com.brideno.jibu.ui.MainuiTestSupport.page
import com.brideno.jibu.ui.MainuiTestSupport.start
import com.brideno.jibu.ui.fragment.FadsWebFragment
import com.brideno.jibu.ui.fragment.MainFragment
import com.brideno.jibu.ui.fragment.MainNewsFragment
import com.brideno.jibu.ui.fragment.MainVideoFragment
import com.brideno.jibu.ui.fragment.MeFragment
import com.mediation.draw.tt.TTNewsView
import com.teltavel.`is`.ModuleId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainuiMainActivityTest {

    /**
     * Titles in tab order, read from each tab's tv_title.
     */
    private fun titles(activity: MainActivity): List<String> {
        val tabs = activity.binding.mainContent.tabLayout
        return (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString()
        }
    }

    /** The news and video modules each add their tab in front; titles and pages stay aligned. */
    @Test
    fun tabSetFollowsTheModuleSwitches() {
        // Each case pairs the modules switched on with the expected pages in order. No modules
        // gives three pages. News and video each add one page in front, and with both, video comes
        // first.
        val cases = listOf(
            emptyArray<ModuleId>() to listOf(MainFragment::class, FadsWebFragment::class, MeFragment::class),
            arrayOf(ModuleId.NEWS) to
                listOf(MainNewsFragment::class, MainFragment::class, FadsWebFragment::class, MeFragment::class),
            arrayOf(ModuleId.TAB_RECOMMEND_VIDEO_DRAW) to
                listOf(MainVideoFragment::class, MainFragment::class, FadsWebFragment::class, MeFragment::class),
            arrayOf(ModuleId.NEWS, ModuleId.TAB_RECOMMEND_VIDEO_DRAW) to listOf(
                MainVideoFragment::class, MainNewsFragment::class, MainFragment::class,
                FadsWebFragment::class, MeFragment::class
            ),
        )
        // Maps each page class to its tab title resource, so the expected titles follow from the
        // expected pages.
        val titleOf = mapOf(
            MainVideoFragment::class to R.string.tab_recommend, MainNewsFragment::class to R.string.tab_news,
            MainFragment::class to R.string.tab_tool, FadsWebFragment::class to R.string.tab_setting,
            MeFragment::class to R.string.tab_me,
        )
        for ((modules, pages) in cases) {
            // start switches on exactly these modules before building the activity.
            val controller = start(*modules)
            val activity = controller.get()
            assertEquals(pages.map { activity.getString(titleOf.getValue(it)) }, titles(activity))
            assertEquals(pages.size, activity.pageCount)
            // the home ("tool") tab opens first
            assertEquals(pages.indexOf(MainFragment::class), activity.binding.mainContent.viewPager.currentItem)
            // page finds each fragment by the tag f followed by its position.
            pages.forEachIndexed { i, cls -> assertEquals(cls, page(activity, i)::class) }
            // Destroyed so the next case starts without this activity still live.
            controller.pause().stop().destroy()
        }
    }

    /** A page whose view is made again (detached, then attached) sets its content up in the new view. */
    @Test
    fun pagesSetUpTheirContentAgainInARecreatedView() {
        // With both modules, positions 0 to 2 are the video, news and main pages.
        val activity = start(ModuleId.NEWS, ModuleId.TAB_RECOMMEND_VIDEO_DRAW).get()
        val manager = activity.supportFragmentManager
        for (position in 0..2) {
            // The page is selected first so it exists and is resumed before the detach.
            activity.selectPage(position)
            idle()
            val tab = page(activity, position)
            // Detach and attach with commitNow destroy and rebuild the fragment's view but keep
            // the same instance.
            manager.beginTransaction().detach(tab).commitNow()
            manager.beginTransaction().attach(tab).commitNow()
            idle()
            assertTrue(tab.isResumed)
            when (tab) {
                is MainVideoFragment -> assertSame(tab._binding!!.relativeLayout, tab.drawView.parent)
                is MainNewsFragment -> tab._binding!!.relativeLayout.let { content ->
                    assertTrue((0 until content.childCount).any { content.getChildAt(it) is TTNewsView })
                }
                is MainFragment -> tab._binding!!.recyclerView.let { list ->
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                    list.layout(0, 0, 1080, list.measuredHeight)
                    assertNotNull(list.findViewById<View>(R.id.ic_header_text))
                }
            }
        }
    }

    @Test
    fun switchesTabsAndKeepsRunningOnBack() {
        // Both modules give five tabs: home at 2 and me at 4.
        val activity = start(ModuleId.NEWS, ModuleId.TAB_RECOMMEND_VIDEO_DRAW).get()
        val tabs = activity.binding.mainContent.tabLayout
        val pager = activity.binding.mainContent.viewPager
        fun color(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_title).currentTextColor
        val selected = activity.getColor(R.color.color_orange)
        val other = activity.getColor(R.color.txt_secondary_assist)
        // The home tab starts selected, so its title is orange.
        assertEquals(selected, color(2))

        tabs.getTabAt(4)!!.view.performClick()
        idle()
        assertEquals(4, pager.currentItem)
        assertTrue(page(activity, 4).isResumed)
        assertEquals(selected, color(4))
        // The tab left behind goes back to the assist color.
        assertEquals(other, color(2))

        // selectPage moves the pager without a tab click.
        activity.selectPage(0)
        idle()
        assertEquals(0, pager.currentItem)
        assertTrue(page(activity, 0).isResumed)

        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        // Back does not finish the activity. It moves the task to the back instead.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
