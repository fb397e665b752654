/*
 * Shows one-page coach-mark guides through the NewbieGuide library over a view inside a fragment.
 * Both methods follow the same order: build HighlightOptions that carry a Lottie guide view and a
 * click listener wrapping the caller's block, put them on a GuidePage that taps outside the
 * highlight cannot dismiss, highlight the view, then add the page to a labelled builder and call
 * show(). The two fade animations are single shared instances that every page from either method
 * reuses.
 */
package com.brideno.jibu.utils

import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.fragment.app.Fragment

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.util.ScreenUtils
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor

object GuideManager {
    /**
     * Every page built here reuses this one instance; fillAfter keeps the view at alpha 1 after
     * the 600 ms fade.
     */
    private val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
        duration = 600
        fillAfter = true
    }

    /**
     * fillAfter keeps the view at alpha 0 once the 600 ms fade ends.
     */
    private val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
        duration = 600
        fillAfter = true
    }

    //    微信提现新手指引
    fun showWithDrawGuide(fragment: Fragment, v: View, block: () -> Unit) {
        val builder = HighlightOptions.Builder()
        // The layout's Lottie view is set up by WithdrawGuideView; the -11 dp value is passed as
        // the last RelativeGuide constructor argument.
        val iconView = WithdrawGuideView(
            fragment,
            R.layout.view_guide_withdraw, Gravity.RIGHT,
            -ScreenUtils.dp2px(fragment.context, 11)
        )
        builder.setRelativeGuide(iconView)
        // The caller's block reaches the guide only through this listener, so it is the only way
        // block runs.
        builder.setOnClickListener(GuideDismissListener(block))
        val options = builder.build()
        //3、展示单个高亮组件，使用链式结构还可继续添加其它高亮组件
        val page = GuidePage.newInstance()
        page.setEverywhereCancelable(false)
        page.setEnterAnimation(fadeInAnimation)
        page.setExitAnimation(fadeOutAnimation)
        // A circle, with corner radius 0 and 11 dp of padding around v.
        page.addHighLight(
            v, HighLight.Shape.CIRCLE, 0,
            ScreenUtils.dp2px(fragment.context, 11), options
        )
        // The page must be added to the builder before show() is called, or the guide shows with
        // nothing on it.
        val guideBuilder = NewbieGuide.with(fragment)
        guideBuilder.setLabel(StringDecryptor.decrypt("UkVSUlwK"))
        // Shows the guide on every call, so a guide that was shown before under this label is
        // shown again.
        guideBuilder.alwaysShow(true)
        guideBuilder.addGuidePage(page)
        //6、显示引导页
        guideBuilder.show()
    }

    //    领取红包指引
    fun receiveRedPacketGuide(fragment: Fragment, v: View, block: () -> Unit) {
        val builder = HighlightOptions.Builder()
        val iconView = RedPacketGuideView(
            fragment,
            R.layout.view_guide_green_packet, Gravity.BOTTOM,
            -ScreenUtils.dp2px(fragment.context, 20)
        )
        builder.setRelativeGuide(iconView)
        builder.setOnClickListener(GuideNextListener(block))
        val options = builder.build()
        //3、展示单个高亮组件，使用链式结构还可继续添加其它高亮组件
        val page = GuidePage.newInstance()
        page.setEverywhereCancelable(false)
        page.setExitAnimation(fadeOutAnimation)
        page.setEnterAnimation(fadeInAnimation)
        // A rounded rectangle with an 8 dp corner radius and 13 dp of padding around v.
        page.addHighLight(
            v, HighLight.Shape.ROUND_RECTANGLE,
            ScreenUtils.dp2px(fragment.context, 8),
            ScreenUtils.dp2px(fragment.context, 13), options
        )
        val guideBuilder = NewbieGuide.with(fragment)
        guideBuilder.setLabel(StringDecryptor.decrypt("V0VZVFUdZVRVXkZVA+xwVQ=="))
        guideBuilder.alwaysShow(true)
        guideBuilder.addGuidePage(page)
        //6、显示引导页
        guideBuilder.show()
    }
}
