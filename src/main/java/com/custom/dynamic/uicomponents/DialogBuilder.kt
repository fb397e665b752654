package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.dialog.DialogUiModel
import com.custom.dynamic.uicomponents.dialog.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.custom.dynamic.uicomponents.util.callback.Callback

/**
 * Builds a DynamicDialogFragment: DialogBuilder.factory.create(title), then the setters, then build().
 */
class DialogBuilder private constructor(title: String) {
    /**
     * buttonUiModel is set here, so the button setters below always have a model to write to.
     */
    private val model = DialogUiModel().apply {
        this.title = title
        buttonUiModel = DialogButtonUiModel()
    }
    private var autoDismiss = true
    private var bottom = false
    private var darkMode = false
    private var onButtonClick: Callback<DismissOption>? = null

    fun setContent(content: DynamicDialogBuilder): DialogBuilder = apply {
        // Copied, so messages added to the content builder afterwards do not reach this dialog.
        // The check-box fields are overwritten too, so content without a check box clears an
        // earlier one.
        model.messageUiModels = ArrayList(content.messages)
        model.checkBoxText = content.checkBoxText
        model.checkBoxColorOption = content.checkBoxColorOption
    }

    /** A dialog that is not cancelable has no close image and ignores back and outside touches. */
    fun setCancelable(cancelable: Boolean): DialogBuilder = apply {
        // Also read in DynamicDialogFragment.onCreate as isCancelable, which decides whether back
        // and outside touches cancel.
        model.outSideCancel = cancelable
        model.showCloseImage = cancelable
    }

    fun setPositiveStyle(style: PositiveButtonStyleOption): DialogBuilder = apply {
        model.buttonUiModel?.positiveButtonStyleOption = style
    }

    fun setPositiveText(text: String): DialogBuilder = apply {
        model.buttonUiModel?.positiveButtonTitle = text
    }

    fun setNegativeText(text: String): DialogBuilder = apply {
        model.buttonUiModel?.negativeButtonTitle = text
    }

    /** With auto dismiss the dialog closes itself when a button is pressed. */
    fun setAutoDismiss(autoDismiss: Boolean): DialogBuilder = apply {
        // When false, the buttons only report their option and the caller has to dismiss the
        // dialog.
        this.autoDismiss = autoDismiss
    }

    /** bottom: shown at the bottom of the screen instead of the middle; darkMode: dark colours. */
    fun setWindowStyle(bottom: Boolean, darkMode: Boolean): DialogBuilder = apply {
        this.bottom = bottom
        this.darkMode = darkMode
    }

    fun setOnButtonClick(listener: Callback<DismissOption>): DialogBuilder = apply {
        onButtonClick = listener
    }

    fun build(): DynamicDialogFragment {
        // Only a negative title decides the layout: with none the negative button is hidden. An
        // empty string still counts as set and gives two buttons.
        model.buttonOption =
            if (model.buttonUiModel?.negativeButtonTitle == null) ButtonOption.SINGLE else ButtonOption.DOUBLE
        val fragment = DynamicDialogFragment.newInstance(model, autoDismiss, bottom, darkMode)
        fragment.setOnDismissListener(onButtonClick)
        return fragment
    }

    class Factory internal constructor() {
        /**
         * Factory has an internal constructor, so callers outside the module reach it through
         * DialogBuilder.factory.
         */
        fun create(title: String): DialogBuilder = DialogBuilder(title)
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
