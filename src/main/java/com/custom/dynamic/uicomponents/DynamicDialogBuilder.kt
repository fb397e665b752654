package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.dialog.message.LinkMessageUiModel
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel
import com.custom.dynamic.uicomponents.dialog.message.TextMessageUiModel
import com.custom.dynamic.uicomponents.model.span.LinkSpan
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption

/**
 * Collects the body of a dynamic dialog: paragraphs of text, linked text and an optional check box.
 */
class DynamicDialogBuilder private constructor() {
    internal val messages = ArrayList<MessageUiModel>()
    internal var checkBoxText: String? = null
    internal var checkBoxColorOption: CheckBoxColorOption? = null

    /** A prefix paragraph goes before everything added so far. */
    fun addPrefix(text: String): DynamicDialogBuilder = apply {
        // Each prefix goes to the very top, so two prefix calls end up in reverse call order.
        messages.add(0, TextMessageUiModel(text))
    }

    fun addText(text: String): DynamicDialogBuilder = apply {
        messages.add(TextMessageUiModel(text))
    }

    /**
     * Span positions index into text, end exclusive; every link gets LINK_COLOR.
     */
    fun addLink(text: String, vararg links: LinkSpan): DynamicDialogBuilder = apply {
        val message = LinkMessageUiModel(text)
        for (link in links) {
            message.addLink(link.start, link.end, LINK_COLOR, link.onClick)
        }
        messages.add(message)
    }

    fun addCheckBox(text: String, colorOption: CheckBoxColorOption): DynamicDialogBuilder = apply {
        // Only one check box is kept; a later call replaces the earlier text and colour.
        checkBoxText = text
        checkBoxColorOption = colorOption
    }

    companion object {
        private const val LINK_COLOR = "#2F6FED"

        @JvmStatic
        fun create(): DynamicDialogBuilder = DynamicDialogBuilder()
    }
}
