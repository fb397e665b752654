package com.custom.dynamic.uicomponents

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.custom.dynamic.uicomponents.dialog.DialogUiModel
import com.custom.dynamic.uicomponents.dialog.message.LinkMessageUiModel
import com.custom.dynamic.uicomponents.dialog.message.TextMessageUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.custom.dynamic.uicomponents.util.FragmentArgs
import com.custom.dynamic.uicomponents.util.ViewUtils
import com.custom.dynamic.uicomponents.util.callback.Callback
import com.custom.permission.R

/**
 * Dialog drawn from a DialogUiModel (see DialogBuilder). The listener hears which option left the
 * dialog: a button, or CLOSE for the close image, back key or outside touch.
 */
class DynamicDialogFragment : DialogFragment() {
    private var onDismissListener: Callback<DismissOption>? = null

    fun setOnDismissListener(listener: Callback<DismissOption>?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, or the title bar style does not
        // apply.
        setStyle(STYLE_NO_TITLE, 0)
        // When false, back and outside touches do nothing, so onCancel and its CLOSE report never
        // come.
        isCancelable = model().outSideCancel
    }

    /**
     * The model lives in the arguments, so a recreated fragment gets it back. The listener is a
     * plain field and is not in the arguments.
     */
    private fun model(): DialogUiModel = FragmentArgs.getParcelable(this, KEY_MODEL) as DialogUiModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = model()
        val args = requireArguments()
        val dark = args.getBoolean(KEY_DARK)
        val textColor = if (dark) Color.WHITE else Color.parseColor("#222222")
        val view = inflater.inflate(R.layout.framework_ui_dynamic_dialog, container, false)
        view.setBackgroundResource(
            if (args.getBoolean(KEY_BOTTOM)) R.drawable.framework_ui_dialog_bottom_bg else R.drawable.framework_ui_dialog_regular_bg
        )
        if (dark) {
            // Tinting keeps the shape of the bottom or regular background drawable and only
            // darkens its colour.
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor("#2B2B2B")))
        }

        val banner = view.findViewById<ImageView>(R.id.framework_ui_dialog_banner)
        // -1 means no banner; the image view is then gone.
        if (model.bannerRes != -1) banner.setImageResource(model.bannerRes)
        ViewUtils.setVisibility(banner, if (model.bannerRes != -1) View.VISIBLE else View.GONE)

        val title = view.findViewById<TextView>(R.id.framework_ui_dialog_title)
        title.setTextColor(textColor)
        // -1 means no title image, so the title is plain text.
        if (model.titleImage != -1) {
            ViewUtils.setCompoundDrawableText(
                requireContext(), model.titleImage, R.dimen.framework_ui_dialog_title_drawable_padding, model.title, title
            )
        } else {
            title.text = model.title
        }

        val close = view.findViewById<ImageView>(R.id.framework_ui_dialog_close)
        ViewUtils.setVisibility(close, if (model.showCloseImage) View.VISIBLE else View.GONE)
        // The close image always dismisses, whatever the auto-dismiss setting.
        close.setOnClickListener { onOption(DismissOption.CLOSE, true) }

        val messages = view.findViewById<LinearLayout>(R.id.framework_ui_dialog_messages)
        for (message in model.messageUiModels) {
            val text = TextView(requireContext())
            text.setTextColor(textColor)
            text.setPadding(0, 0, 0, ViewUtils.getDimenPixelSize(requireContext(), R.dimen.framework_ui_dialog_message_spacing))
            if (message is LinkMessageUiModel) {
                text.text = message.spannableStringBuilder
                // Without a link movement method, clickable spans in the text never receive
                // clicks.
                text.movementMethod = LinkMovementMethod.getInstance()
                // Transparent, so tapping a link leaves no highlight box over it.
                text.highlightColor = Color.TRANSPARENT
            } else if (message is TextMessageUiModel) {
                text.text = message.message
            }
            // A message of any other type still adds an empty text view with its spacing.
            messages.addView(text)
        }

        val checkBox = view.findViewById<CheckBox>(R.id.framework_ui_dialog_check_box)
        // A null check-box text hides the box.
        ViewUtils.setVisibility(checkBox, if (model.checkBoxText != null) View.VISIBLE else View.GONE)
        checkBox.text = model.checkBoxText
        checkBox.setTextColor(textColor)
        model.checkBoxColorOption?.let { checkBox.setButtonDrawable(it.selectorRes) }
        checkBox.isChecked = model.checked
        // Keeps model.checked in step with the box, so it holds the user's choice.
        checkBox.setOnCheckedChangeListener { _, isChecked -> model.checked = isChecked }

        val buttons = model.buttonUiModel
        val positive = view.findViewById<Button>(R.id.framework_ui_dialog_positive)
        val negative = view.findViewById<Button>(R.id.framework_ui_dialog_negative)
        positive.text = buttons?.positiveButtonTitle
        positive.setBackgroundResource(
            (buttons?.positiveButtonStyleOption ?: PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE).backgroundRes
        )
        negative.text = buttons?.negativeButtonTitle
        // SINGLE is chosen by DialogBuilder.build when no negative title was given.
        ViewUtils.setVisibility(negative, if (model.buttonOption == ButtonOption.SINGLE) View.GONE else View.VISIBLE)
        if (model.changeButtonPosition) {
            // Moves the positive button to the first slot of its row, ahead of the negative one.
            val row = positive.parent as ViewGroup
            row.removeView(positive)
            row.addView(positive, 0)
        }
        val autoDismiss = args.getBoolean(KEY_AUTO_DISMISS)
        positive.setOnClickListener { onOption(DismissOption.POSITIVE, autoDismiss) }
        negative.setOnClickListener { onOption(DismissOption.NEGATIVE, autoDismiss) }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, hence onStart; without a dialog
        // nothing is sized.
        val window = dialog?.window ?: return
        // Transparent, so only the view's own rounded background shows and no window frame is
        // drawn around it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottom = requireArguments().getBoolean(KEY_BOTTOM)
        // Full width at the bottom, otherwise 85 % of the screen width. Multiplying first keeps
        // integer precision: 1080 px gives 1080 * 85 / 100 = 918.
        val width = if (bottom) ViewUtils.getScreenWidth(requireContext()) else ViewUtils.getScreenWidth(requireContext()) * 85 / 100
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(if (bottom) Gravity.BOTTOM else Gravity.CENTER)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only back and outside touches cancel. dismissAllowingStateLoss does not call onCancel,
        // so a button press never also reports CLOSE.
        onDismissListener?.invoke(DismissOption.CLOSE)
    }

    private fun onOption(option: DismissOption, dismiss: Boolean) {
        // Allowing state loss means a click that arrives after the state was saved still closes
        // the dialog instead of throwing.
        if (dismiss) dismissAllowingStateLoss()
        onDismissListener?.invoke(option)
    }

    companion object {
        private const val KEY_MODEL = "dialog_ui_model"
        private const val KEY_AUTO_DISMISS = "auto_dismiss"
        private const val KEY_BOTTOM = "bottom"
        private const val KEY_DARK = "dark_mode"

        /**
         * Reached through DialogBuilder.build; all settings travel in the arguments so they
         * survive recreation.
         */
        internal fun newInstance(model: DialogUiModel, autoDismiss: Boolean, bottom: Boolean, darkMode: Boolean) =
            DynamicDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, model)
                    putBoolean(KEY_AUTO_DISMISS, autoDismiss)
                    putBoolean(KEY_BOTTOM, bottom)
                    putBoolean(KEY_DARK, darkMode)
                }
            }
    }
}
