/*
 * A centred loading dialog that plays a Lottie animation and later reveals a retry button. init
 * sets the layout and keeps the animation view. Each attach to the window hides the button, loads
 * and plays the animation, and posts the reveal task. Tapping the button calls Bi.track and then
 * dismisses. dismiss removes the pending task, hides the dialog only if it is showing, and stops
 * the animation.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.mdid.iidentifier.ui.Bi
import com.utils.library.R
import org.json.JSONObject

class SimpleProgressDialog : Dialog, DialogInterface.OnDismissListener {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        init()
    }

    override fun dismiss() {
        // Removed first so that a pending reveal cannot run after the dialog has closed.
        loadingView?.removeCallbacks(showRetry)
        if (isShowing) {
            super.dismiss()
        }
        // Stopped here because the next attach reloads and replays the animation.
        loadingView?.cancelAnimation()
        loadingView?.clearAnimation()
    }

    fun init() {
        setContentView(R.layout.simple_progress_dialog)
        with(window!!) {
            attributes.gravity = Gravity.CENTER
        }
        window?.setBackgroundDrawable(ColorDrawable(0))
        loadingView = findViewById<View>(R.id.progress) as LottieAnimationView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the button is hidden again before a new timer starts.
        val retryBtn = findViewById<Button>(R.id.btn_retry)!!
        retryBtn.visibility = View.GONE
        retryBtn.setOnClickListener {
            Bi.track(
                "advertise_tips", JSONObject(
                    mapOf(
                        "click" to "加载超时，稍后重试",
                    )
                )
            )
            dismiss()
        }
        // Cleared before the asset is set, so each showing begins with a freshly loaded animation.
        loadingView?.clearAnimation()
        loadingView?.setAnimation("guide/progress/data.json")
        // The retry button appears after 4000 ms of loading. The posted action is cancelled on
        // dismiss.
        showRetry = Runnable { retryBtn.visibility = View.VISIBLE }
        loadingView?.postDelayed(showRetry, 4000)
        loadingView?.playAnimation()
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }

    private var loadingView: LottieAnimationView? = null
    private var showRetry: Runnable? = null
    override fun onDismiss(dialog: DialogInterface) {
    }
}
