/*
 * A ConstraintLayout that gets the shared rounded gradient unless its layout tag sets
 * android:background.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 渐变背景的 ConstraintLayout（布局未指定背景时使用）
 */
class GradientConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            // The radius is 12dp in pixels, e.g. 36px at density 3.0.
            background = gradientBackground(context, 12 * resources.displayMetrics.density)
        }
    }
}
