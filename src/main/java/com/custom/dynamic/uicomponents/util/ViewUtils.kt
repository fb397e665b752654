/*
 * Stateless view helpers for pixel sizes and TextView setup. Each takes the Context it needs, and
 * none keeps state between calls.
 */
package com.custom.dynamic.uicomponents.util

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

internal object ViewUtils {

    fun getDimenPixelSize(context: Context, @DimenRes dimen: Int): Int {
        return context.resources.getDimensionPixelSize(dimen)
    }

    /**
     * The window manager's default display fills the Point through getSize, and only its x, the
     * width in pixels, is returned.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    fun setVisibility(view: View?, visibility: Int) {
        if (view != null) {
            view.visibility = visibility
        }
    }

    /**
     * The drawable goes on the start side, which is left or right depending on layout direction,
     * sized to its intrinsic bounds. drawablePadding is a dimension resource converted to pixels
     * before use.
     */
    fun setCompoundDrawableText(context: Context,
                                @DrawableRes drawable: Int, @DimenRes drawablePadding: Int,
                                text: String?, txtView: TextView) {
        txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, drawable), null, null, null)
        txtView.compoundDrawablePadding = getDimenPixelSize(context, drawablePadding)
        txtView.text = text
    }
}
