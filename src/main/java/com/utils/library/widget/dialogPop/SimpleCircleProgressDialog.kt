/*
 * A centred progress dialog with a transparent window and optional message text. Each constructor
 * runs init, which sets the layout before the lazy text view is first read. show and dismiss check
 * isShowing, so repeated calls do nothing.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import com.utils.library.R
import com.utils.library.utils.isNotEmptyStr

class SimpleCircleProgressDialog : Dialog, DialogInterface.OnDismissListener {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        init()
    }

    constructor(
        context: Context,
        text: String
    ) : super(context) {
        init(text)
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    fun init(msg: String = "") {
        setContentView(R.layout.simple_circle_progress_dialog)
        with(window!!) {
            attributes.gravity = Gravity.CENTER
        }
        if (msg.isNotEmptyStr()) {
            textView.text = msg
        }
        // ColorDrawable(0) is fully transparent, so only the layout's own views are visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    fun setMessageTextContent(msg: String) {
        textView.text = msg
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    /**
     * Looked up on first use, after setContentView; the !! throws if the layout has no text1 view.
     */
    private val textView: TextView by lazy { findViewById<TextView>(R.id.text1)!! }
    override fun onDismiss(dialog: DialogInterface) {
    }
}
