/*
 * Hosts four fragment pages in a ViewPager2 driven by a TabLayout whose tabs use custom
 * icon-and-title views. setupViewPager attaches the adapter and the mediator, then gives each tab
 * a view built from three arrays indexed by tab position. addTabListener then swaps the icon and
 * text colour as the selection moves. Swiping is disabled, so pages change only through tab taps.
 * start packs three strings into extras that the fourth page's fragment reads when the adapter is
 * first built.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbMainActivityBinding
import com.brideno.jibu.adapter.MainPagerAdapter
import com.calnotra.jibuplanb.ui.fragment.MeFragment
import com.calnotra.jibuplanb.ui.fragment.MemoFragment
import com.calnotra.jibuplanb.ui.fragment.RecordFragment
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.utils.library.ui.AbstractBaseActivity

/**
 *
 *  @项目名：  PlanB
 *  @描述： 计划！
 */


class PlanbMainActivity : AbstractBaseActivity<PlanbMainActivityBinding, ViewModel>() {


    /**
     *  tab栏目
     */
    private val tabTitle by lazy {
        // Titles, unselected icons and selected icons are parallel arrays indexed by tab position,
        // so each needs exactly one entry per page, four here.
        intArrayOf(
            R.string.tab11, R.string.tab21,
            R.string.tab31, R.string.tab41
        )
    }

    /**
     * tab未选中icon
     */
    private val tabIcon by lazy {
        intArrayOf(
            R.mipmap.tab1_unselect_icon1, 
            R.mipmap.tab2_unselect_icon2,
            R.mipmap.tab3_unselect_icon3,
            R.mipmap.tab4_unselect_icon4
        )
    }

    /**
     * tab已选中icon
     */
    private val tabIconSelect by lazy {
        intArrayOf(
            R.mipmap.tab1_select_icon1, R.mipmap.tab2_select_icon2,
            R.mipmap.tab3_select_icon3, R.mipmap.tab4_select_icon4
        )
    }

    /**
     * 主要的pager适配器
     */
    private val mainAdapter by lazy {
        // Fragment order fixes page positions 0 to 3 and must match the tab arrays. The MeFragment
        // extras are unwrapped with !! when mainAdapter is first read in setupViewPager, so start
        // must receive non-null strings or creation throws.
        MainPagerAdapter(
            this@PlanbMainActivity,
            arrayOf(
            StepPlanbFragment(), RecordFragment(), MemoFragment(), MeFragment(
                intent.getStringExtra("privacy")!!,
                intent.getStringExtra("right")!!,
                intent.getStringExtra("user")!!
            )
        ).toList())
    }

    /**
     * tab view | icon | title | red 创建
     */
    private fun createTabView(position: Int, selected: Boolean, redCircle: Boolean): View {
        // The view is inflated with no parent and is later assigned as the tab's customView.
        val view = LayoutInflater.from(this).inflate(R.layout.planb_view_tabbar_item,null)
        val icon = view.findViewById<ImageView>(R.id.tabIcon)
        val title = view.findViewById<TextView>(R.id.tabText)
        // selected chooses between the two icon arrays and between the dark and gray text colours;
        // only position 0 starts selected.
        icon.setImageResource(if(selected) tabIconSelect[position] else tabIcon[position])
        title.text = getString(tabTitle[position])
        title.setTextColor(if(selected)ContextCompat.getColor(this,R.color.black_222222) else ContextCompat.getColor(this,R.color.font_gray))

        return view
    }

    /**
     * tabLayout分页监听
     */
    private fun addTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                val position = tab.position
                // Passing false jumps straight to the page with no scroll animation.
                binding.viewPager.setCurrentItem(position,false)

                val tabView = tab.customView
                // setupViewPager assigns a custom view to every tab before this listener is added,
                // so customView is non-null here.
                val icon = tabView!!.findViewById<ImageView>(R.id.tabIcon)
                icon.setImageResource(tabIconSelect[position])
                val title = tabView.findViewById<TextView>(R.id.tabText)
                title.setTextColor(ContextCompat.getColor(this@PlanbMainActivity,R.color.black_222222))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                //여기서 다시 UI 업데이트
                val tabView = tab.customView
                val icon = tabView!!.findViewById<ImageView>(R.id.tabIcon)
                icon.setImageResource(tabIcon[position])
                val title = tabView.findViewById<TextView>(R.id.tabText)
                title.setTextColor(resources.getColor(R.color.font_gray))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * 主要的Pager初始化
     */
    private fun setupViewPager() {
        binding.viewPager.adapter = mainAdapter
        binding.viewPager.isUserInputEnabled = false
        // The empty configure block leaves the tabs without text or icons; the custom views set
        // below supply both. attach creates one tab per adapter item, so tabCount is four.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()

        (0 until binding.tabLayout.tabCount).forEach { position ->

            binding.tabLayout.getTabAt(position)!!.customView =
                createTabView(position, selected = position == 0,false)
        }

        // All four pages are kept alive offscreen, so switching tabs does not recreate their
        // fragments.
        binding.viewPager.offscreenPageLimit = mainAdapter.itemCount
        binding.viewPager.setCurrentItem(0,false)
    }

    override fun setBindinglayout(): PlanbMainActivityBinding {
        return PlanbMainActivityBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {

        // setupViewPager runs first because the listener reads the custom views it installs.
        setupViewPager()
        addTabListener()
    }

    companion object launcher {
        /**
         * 启动主页面
         */
        fun start(activity: Activity,privacy : String?,right : String?,user : String?) {
            // The nullable arguments are stored as given; mainAdapter later unwraps them with !!.
            val intent = Intent().apply {
                putExtra("privacy",privacy)
                putExtra("right",right)
                putExtra("user",user)
            }
            intent.setClass(
                activity,
                PlanbMainActivity::class.java
            )
            activity.startActivity(intent)
        }
    }
}
