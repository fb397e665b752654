/*
 * A TextView whose glyphs are painted with a horizontal gradient between two color resources.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.utils.library.R

/**
 * 文字颜色为水平渐变的 TextView
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The shader is rebuilt on every size change, so the gradient always spans the current width.
     * Before the first layout no shader is set, and the plain text color is used.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from x=0 to x=w. CLAMP holds the end colors beyond that range.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.gradient_start_color),
            ContextCompat.getColor(context, R.color.gradient_end_color),
            Shader.TileMode.CLAMP
        )
    }
}
