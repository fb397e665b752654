package com.brideno.jibu.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Only the (context, attrs) constructor exists, which is the one layout inflation calls.
 */
class TextViewMarquee @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    // Always reports focus so the marquee keeps scrolling.
    override fun isFocused(): Boolean {
        return true
    }
}
