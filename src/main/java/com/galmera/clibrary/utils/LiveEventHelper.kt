package com.galmera.clibrary.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.galmera.clibrary.R
import com.galmera.clibrary.utils.flow.SingleLiveEvents
import java.util.Collections
import java.util.WeakHashMap

object LiveEventHelper {

    /**
     * Event sources of the live view models; weakly held, so a cleared view model drops out.
     */
    private val sources: MutableSet<SingleLiveEvents<*>> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * Adding the same source twice keeps one entry. The set is synchronized, so calls may come
     * from any thread.
     */
    fun register(source: SingleLiveEvents<*>) {
        sources.add(source)
    }

    /**
     * Back on the main page keeps the app running in the background instead of closing it.
     */
    fun handleBackPressed(activity: Activity) {
        // moveTaskToBack returns false when it cannot move the task; the activity then finishes
        // instead.
        if (!activity.moveTaskToBack(true)) activity.finish()
    }

    /**
     * Asks the user to bind WeChat; the positive button starts the WeChat authorisation.
     */
    fun startBind(context: Context, cancelable: Boolean) {
        // A non-cancelable dialog still has a negative button, but it uses DismissClickListener
        // instead of CancelClickListener.
        AlertDialog.Builder(context)
            .setTitle(R.string.bind_wechat_title)
            .setMessage(R.string.bind_wechat_message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.bind_wechat_positive, WeChatLoginClickListener(context))
            .setNegativeButton(R.string.bind_wechat_negative, if (cancelable) CancelClickListener.instance else DismissClickListener.instance)
            .show()
    }
}
