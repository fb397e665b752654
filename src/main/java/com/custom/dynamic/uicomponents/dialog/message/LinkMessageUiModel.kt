/*
 * Keeps a text message in a SpannableStringBuilder so addLink can attach clickable, coloured
 * ranges, each forwarding clicks to its own Callback. A null message becomes empty text, and
 * getMessageOption reports WITH_LINK.
 */
package com.custom.dynamic.uicomponents.dialog.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.custom.dynamic.uicomponents.option.MessageOption
import com.custom.dynamic.uicomponents.util.callback.Callback

class LinkMessageUiModel(message: String?) : TextMessageUiModel(message) {
    val spannableStringBuilder: SpannableStringBuilder =
        SpannableStringBuilder.valueOf(message.orEmpty())
    override fun getMessageOption(): MessageOption {
        return MessageOption.WITH_LINK
    }

    /**
     * colorString must be in a format Color.parseColor accepts, such as #RRGGBB, or it throws
     * IllegalArgumentException. The span is set EXCLUSIVE_EXCLUSIVE, so text inserted at either
     * edge is not linked.
     */
    fun addLink(start: Int, end: Int, colorString: String?, listener: Callback<View>?) {
        val span = ClickableLinkSpan(
            listener,
            colorString,
            start,
            end,
            Color.parseColor(colorString),
            false,
            start,
            end
        )
        spannableStringBuilder.setSpan(
            span,
            span.start,
            span.end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun toString(): String {
        return "DialogLinkMessageUiModel{" +
                "spannableStringBuilder=" + spannableStringBuilder +
                '}'
    }
}
