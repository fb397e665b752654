package com.brideno.jibu.utils

import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.fragment.app.Fragment

import com.app.hubert.guide.c.b
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.a_2
import com.app.hubert.guide.model.c
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor

/**
 * Both animations are shared by every guide shown from here; fillAfter keeps the final alpha after
 * the 600 ms run ends.
 */
object GuideManager {
    private val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 600
        fillAfter = true
    }

    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 600
        fillAfter = true
    }

    //    微信提现新手指引
    fun showWithDrawGuide(fragment: Fragment, v: View, block: () -> Unit) {
        val builder = c()
        val iconView = RedPacketGuideView(
            fragment,
            R.layout.view_guide_withdraw, Gravity.RIGHT,
            -b.a(fragment.context, 11)
        )
        builder.c(iconView)
        builder.b(GuideDismissListener(block))
        val guide = builder.a()
        //3、展示单个高亮组件，使用链式结构还可继续添加其它高亮组件
        val page = a_2.k()
        page.m(false)
        page.l(fadeInAnimation)
        page.n(fadeOutAnimation)
        page.a(
            v, HighLight.Shape.CIRCLE, 0,
            b.a(fragment.context, 11), guide
        )
        // The page must be added to the controller before e() is called, or the guide shows with
        // nothing on it.
        val controller = com.app.hubert.guide.a_2.a(fragment)
        controller.d(StringDecryptor.decrypt("UkVSUlwK"))
        controller.b(true)
        controller.a(page)
        //6、显示引导页
        controller.e()
    }

    //    领取红包指引
    fun receiveRedPacketGuide(fragment: Fragment, v: View, block: () -> Unit) {
        val builder = c()
        val iconView = WithdrawGuideView(
            fragment,
            R.layout.view_guide_green_packet, Gravity.BOTTOM,
            -b.a(fragment.context, 20)
        )
        builder.c(iconView)
        builder.b(GuideNextListener(block))
        val guide = builder.a()
        //3、展示单个高亮组件，使用链式结构还可继续添加其它高亮组件
        val page = a_2.k()
        page.m(false)
        page.n(fadeOutAnimation)
        page.l(fadeInAnimation)
        page.a(
            v, HighLight.Shape.ROUND_RECTANGLE,
            b.a(fragment.context, 8),
            b.a(fragment.context, 13), guide
        )
        val controller = com.app.hubert.guide.a_2.a(fragment)
        controller.d(StringDecryptor.decrypt("V0VZVFUdZVRVXkZVA+xwVQ=="))
        controller.b(true)
        controller.a(page)
        //6、显示引导页
        controller.e()
    }
}
