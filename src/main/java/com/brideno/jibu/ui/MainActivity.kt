/*
 * Builds the home screen: a ViewPager2 with swiping turned off, whose pages come from the view
 * model, and a TabLayout whose tabs use custom views built from parallel title, icon and
 * selected-icon arrays. Two module switches, each read once and cached, pick one of four layouts
 * with 3, 4 or 5 tabs. A tab's position indexes the adapter and all three arrays, so each list
 * must name the same tabs in the same order. onCreated logs a home-page event, builds the pager
 * and tabs, attaches the selection listener and then jumps to the starting tab, which the listener
 * restyles.
 */
package com.brideno.jibu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galmera.clibrary.utils.LiveEventHelper
import com.mdid.iidentifier.ui.Bi
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import com.calrovan.tt.ui.FAdsNative
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.adapter.MainPagerAdapter
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.databinding.ActivityMainBinding
import com.brideno.jibu.model.viewmodel.MainActViewModel
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.isEmptyOrNull
import com.utils.library.utils.ktxGetColor

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>() {

    override fun getViewModel(): Class<MainActViewModel> = MainActViewModel::class.java

    /**
     * Read on first access and then cached for the activity's lifetime, so every array and the
     * adapter see the same module state even if the module setting changes later.
     */
    private val newsSceneEnabled: Boolean by lazy {
        ModuleManager.isModuleEnable(ModuleId.NEWS)
    }

    private val videoSceneEnabled: Boolean by lazy {
        ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)
    }

    /**
     * Titles by tab position. Tool, setting and me are always present, and recommend (video
     * module) and news (news module) are put in front, in that order, when enabled. For example,
     * with news only, news is 0 and tool is 1.
     */
    private val tabTitleIds: IntArray by lazy {
        when {
            isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.string.tab_recommend,
                R.string.tab_news,
                R.string.tab_tool,
                R.string.tab_setting,
                R.string.tab_me
            )

            isNewsSceneOn() && !isVideoSceneOn() -> intArrayOf(
                R.string.tab_news,
                R.string.tab_tool,
                R.string.tab_setting,
                R.string.tab_me
            )

            !isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.string.tab_recommend,
                R.string.tab_tool,
                R.string.tab_setting,
                R.string.tab_me
            )

            else -> intArrayOf(
                R.string.tab_tool,
                R.string.tab_setting,
                R.string.tab_me
            )
        }
    }

    /**
     * Unselected icons, in the same position order as tabTitleIds.
     */
    private val tabIconIds: IntArray by lazy {
        when {
            isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_recommend,
                R.drawable.icon_tab_news,
                R.drawable.icon_tab_tool,
                R.drawable.icon_tab_setting,
                R.drawable.icon_tab_me
            )

            isNewsSceneOn() && !isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_news,
                R.drawable.icon_tab_tool,
                R.drawable.icon_tab_setting,
                R.drawable.icon_tab_me
            )

            !isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_recommend,
                R.drawable.icon_tab_tool,
                R.drawable.icon_tab_setting,
                R.drawable.icon_tab_me
            )

            else -> intArrayOf(
                R.drawable.icon_tab_tool,
                R.drawable.icon_tab_setting,
                R.drawable.icon_tab_me
            )
        }
    }

    /**
     * Selected-state icons, kept index for index with tabIconIds so that selecting a tab swaps
     * icons at the same position.
     */
    private val tabIconSelectedIds: IntArray by lazy {
        when {
            isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_recommend_checked,
                R.drawable.icon_tab_news_checked,
                R.drawable.icon_tab_tool_checked,
                R.drawable.icon_tab_setting_checked,
                R.drawable.icon_tab_me_checked
            )

            isNewsSceneOn() && !isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_news_checked,
                R.drawable.icon_tab_tool_checked,
                R.drawable.icon_tab_setting_checked,
                R.drawable.icon_tab_me_checked
            )

            !isNewsSceneOn() && isVideoSceneOn() -> intArrayOf(
                R.drawable.icon_tab_recommend_checked,
                R.drawable.icon_tab_tool_checked,
                R.drawable.icon_tab_setting_checked,
                R.drawable.icon_tab_me_checked
            )

            else -> intArrayOf(
                R.drawable.icon_tab_tool_checked,
                R.drawable.icon_tab_setting_checked,
                R.drawable.icon_tab_me_checked
            )
        }
    }

    /**
     * The mediator also uses the adapter's item count to create one tab per page.
     */
    val pageCount: Int
        get() = getPagerAdapter().itemCount

    /**
     * Fragments are chosen by the same four-way module test as the arrays, so the adapter's item
     * count must match the array lengths or createTabView reads past their end.
     */
    private val pagerAdapter: MainPagerAdapter by lazy {
        val fragments = when {
            isNewsSceneOn() && isVideoSceneOn() -> mViewmodel.getFullTabFragments()
            isNewsSceneOn() && !isVideoSceneOn() -> mViewmodel.getNewsTabFragments()
            !isNewsSceneOn() && isVideoSceneOn() -> mViewmodel.getVideoTabFragments()
            else -> mViewmodel.getMinimalTabFragments()
        }
        MainPagerAdapter(this, fragments)
    }
    private val nativeAd by lazy { FAdsNative() }

    /**
     * The order matters: tabs must exist before the listener is added, and the listener must be
     * attached before selectInitialTab so that the jump restyles the chosen tab.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        TractEventObject.tractEventElement(
            EventType.HOME_PAGE.value,
            EventObjectModel(StringDecryptor.decrypt("1IiL2ZHa"))
        )
        Bi.keyEventReportNotLimit(this, 4)

        setupViewPager()
        setupTabListener()
        selectInitialTab()
        mViewmodel.checkActivity(this)
    }

    override fun setBindinglayout(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }
    /**
     * Jumps without smooth scrolling; the mediator then selects the matching tab, which runs the
     * listener's restyling.
     */
    fun selectPage(position: Int) {
        binding.mainContent.viewPager.setCurrentItem(position, false)
    }

    /**
     * super is not called, so the default finish-on-back does not happen here and back handling
     * rests on the helper.
     */
    override fun onBackPressed() {
        LiveEventHelper.handleBackPressed(this)
    }

    @JvmName("pagerAdapterOf")
    private fun getPagerAdapter(): MainPagerAdapter = pagerAdapter

    private fun isNewsSceneOn(): Boolean = newsSceneEnabled

    private fun isVideoSceneOn(): Boolean = videoSceneEnabled

    private fun tabIconIdsArray(): IntArray = tabIconIds

    private fun tabIconSelectedIdsArray(): IntArray = tabIconSelectedIds

    private fun tabTitleIdsArray(): IntArray = tabTitleIds

    /**
     * Inflates one tab view with no parent, then uses the position to pick the selected or plain
     * icon, the title, and orange or secondary text colour from the arrays.
     */
    private fun createTabView(position: Int, isSelected: Boolean, showDot: Boolean): View {
        val customView: View = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
        val icon = customView.findViewById<ImageView>(R.id.item_icon)
        val title = customView.findViewById<TextView>(R.id.tv_title)
        icon.setImageResource(
            if (isSelected) tabIconSelectedIdsArray()[position] else tabIconIdsArray()[position]
        )
        title.text = getString(tabTitleIdsArray()[position])
        title.setTextColor(
            ktxGetColor(
                if (isSelected) R.color.color_orange else R.color.txt_secondary_assist
            )
        )
        return customView
    }

    /**
     * These handlers repeat createTabView's styling, so any change to tab icons or colours has to
     * be made in all three places.
     */
    private fun setupTabListener() {
        binding.mainContent.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.mainContent.viewPager.setCurrentItem(position, false)
                // Not null because setupViewPager gave every tab a custom view; a tab added later
                // without one would throw here.
                val customView: View = tab.customView!!
                val imageView: ImageView = customView.findViewById(R.id.item_icon)
                    ?: throw NullPointerException(StringDecryptor.decrypt("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIlFeVEIAWT0sR1lUVwp3HnldUQjrVVlVRw=="))
                imageView.setImageResource(tabIconSelectedIdsArray()[position])
                val textView = customView.findViewById<TextView>(R.id.tv_title)
                textView.setTextColor(this@MainActivity.ktxGetColor(R.color.color_orange))
                // Title visibility is set only on selection, so a tab with an empty title string
                // stays hidden after it is later unselected.
                textView.visibility = if (getString(tabTitleIdsArray()[position]).isEmptyOrNull()) View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                val customView: View = tab.customView!!
                val imageView: ImageView = customView.findViewById(R.id.item_icon)
                    ?: throw NullPointerException(StringDecryptor.decrypt("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIlFeVEIAWT0sR1lUVwp3HnldUQjrVVlVRw=="))
                imageView.setImageResource(tabIconIdsArray()[position])
                val textView = customView.findViewById<TextView>(R.id.tv_title)
                textView.setTextColor(this@MainActivity.resources.getColor(R.color.txt_secondary_assist))
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun setupViewPager() {
        binding.mainContent.viewPager.apply {
            adapter = getPagerAdapter()
            // With swiping off, pages change only by tapping a tab or by setCurrentItem calls such
            // as selectPage.
            setUserInputEnabled(false)
        }
        // The mediator creates one tab per adapter item and keeps tab and page selection in step;
        // the empty strategy leaves the tabs blank because custom views replace them below.
        TabLayoutMediator(
            binding.mainContent.tabLayout,
            binding.mainContent.viewPager,
            EmptyTabConfigurator
        ).attach()

        // Runs after attach, which has created the tabs. Tab 0 is styled as selected to match page
        // 0 set at the end; if the starting tab is also 0, no selection event follows to style it.
        val tabCount = binding.mainContent.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab = binding.mainContent.tabLayout.getTabAt(i)
                ?: throw NullPointerException(StringDecryptor.decrypt("XkVcXBAMYV5eX0QQDeYgU1FDRG8bbhBeX15iASttXBBESR9VIlNfXR4IXzZlXFUeUQFnQl9ZVEHjYkRVQllRAy5EUVJDHjviYnxRSV86Gy9kUVI="))
            tab.customView = createTabView(i, i == 0, false)
        }

        // Keeps every page alive offscreen, so switching tabs does not recreate fragments; with
        // five tabs the limit is 5.
        binding.mainContent.viewPager.offscreenPageLimit = getPagerAdapter().itemCount
        binding.mainContent.viewPager.setCurrentItem(0, false)
    }

    // Opens the first tab after the optional news and video tabs
    private fun selectInitialTab() {
        // The index equals the number of optional tabs enabled. With both enabled it is 2, which
        // is tool in the five-tab layout; with one enabled it is 1, and with none it is 0.
        when {
            isNewsSceneOn() && isVideoSceneOn() ->
                binding.mainContent.viewPager.setCurrentItem(2, false)

            (isNewsSceneOn() && !isVideoSceneOn()) ||
                    (!isNewsSceneOn() && isVideoSceneOn()) ->
                binding.mainContent.viewPager.setCurrentItem(1, false)

            else ->
                binding.mainContent.viewPager.setCurrentItem(0, false)
        }
    }

    /**
     * Gives the mediator nothing to set on the tabs, since setupViewPager puts a custom view on
     * each one.
     */
    private object EmptyTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
    }

}
