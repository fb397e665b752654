/*
 * Clickable text span that paints its text in a fixed colour, underlined or not. It also carries
 * the start and end offsets it is meant to cover; subclasses must supply onClick.
 */
package com.custom.dynamic.uicomponents.widget.link

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class CustomLinkSpan(
    private val color: Int,
    private val isUnderline: Boolean,
    val start : Int,
    val end : Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.let {
            it.color = color
            it.isUnderlineText = isUnderline
        }
    }

    override fun toString(): String {
        return "CustomLinkSpan{start=$start, end=$end, color=$color, isUnderline=$isUnderline}"
    }
}
