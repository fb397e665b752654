/*
 * Link span that forwards each click, with the clicked View, to an optional callback.
 * CustomLinkSpan receives the colour, the underline flag and the span range.
 */
package com.custom.dynamic.uicomponents.dialog.message

import android.view.View
import com.custom.dynamic.uicomponents.util.callback.Callback
import com.custom.dynamic.uicomponents.widget.link.CustomLinkSpan

class ClickableLinkSpan(
        private val clickListener: Callback<View>?,
        color: String?,
        start: Int,
        end: Int,
        spanColor: Int,
        underline: Boolean,
        spanStart: Int,
        spanEnd: Int
) : CustomLinkSpan(spanColor, underline, spanStart, spanEnd) {

    override fun onClick(widget: View) {
        clickListener?.invoke(widget)
    }
}
