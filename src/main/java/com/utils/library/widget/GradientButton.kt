/*
 * A button that gets a rounded gradient background unless its layout tag sets android:background.
 * gradientBackground builds a left-to-right GradientDrawable between two color resources.
 * GradientConstraintLayout uses the same helper with a different radius.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.utils.library.R

/**
 * 渐变背景的圆角按钮（布局未指定背景时使用）
 */
class GradientButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        // Only a background written in the layout tag counts. A button made in code has null attrs
        // and always gets the gradient.
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            // The radius is 24dp in pixels, e.g. 48px at density 2.0.
            background = gradientBackground(context, 24 * resources.displayMetrics.density)
        }
    }
}

/**
 * The colors are read from resources on each call, so each view gets its own drawable.
 */
internal fun gradientBackground(context: Context, radius: Float) = GradientDrawable(
    GradientDrawable.Orientation.LEFT_RIGHT,
    intArrayOf(
        ContextCompat.getColor(context, R.color.gradient_start_color),
        ContextCompat.getColor(context, R.color.gradient_end_color)
    )
).apply { cornerRadius = radius }
