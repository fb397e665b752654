package com.brideno.jibu.model.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.brideno.jibu.ui.fragment.FadsWebFragment
import com.brideno.jibu.ui.fragment.MainFragment
import com.brideno.jibu.ui.fragment.MainNewsFragment
import com.brideno.jibu.ui.fragment.MainVideoFragment
import com.brideno.jibu.ui.fragment.MeFragment
import com.utils.library.utils.ktxKillAppDialog

/**
 * The tab pages of MainActivity, each list in the order of its tab titles: recommend (video),
 * news, tool (home), setting (web), me.
 */
class MainActViewModel : InlandBaseViewModel<Any>() {

    /**
     * Each call builds new fragment instances. The order must match the tab titles that go with
     * this list.
     */
    fun getFullTabFragments(): List<Fragment> =
        listOf(MainVideoFragment(), MainNewsFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    /**
     * These lists keep the full order, leaving out the video tab or the news tab.
     */
    fun getNewsTabFragments(): List<Fragment> =
        listOf(MainNewsFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    fun getVideoTabFragments(): List<Fragment> =
        listOf(MainVideoFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    /**
     * Holds only the tool, web and me tabs, in that order.
     */
    fun getMinimalTabFragments(): List<Fragment> =
        listOf(MainFragment(), FadsWebFragment(), MeFragment())

    /**
     * The rewards screens are for users the backend marks active; anyone else is told the account
     * is not usable, as the reward path does.
     */
    fun checkActivity(activity: Activity) {
        if (!UserCache.isActive()) activity.ktxKillAppDialog()
    }
}
