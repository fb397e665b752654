package com.brideno.jibu.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brideno.jibu.R
import com.galmera.clibrary.utils.InlandMmkvUtils

/**
 * One step red-packet slot: counts down to the time stored under its key, then lets its image open
 * the packet. The end time survives restarts of the screen.
 */
class LocalRedCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var key = ""
    private var textView: TextView? = null
    private var timer: CountDownTimer? = null

    /**
     * Binds the slot to its key, status text and image; a tap on the image runs onClick once the
     * countdown has ended.
     */
    fun setTarget(key: String, textView: TextView, imageView: ImageView, onClick: () -> Unit) {
        this.key = key
        this.textView = textView
        // Readiness is checked when the image is tapped, so taps during the countdown do nothing.
        imageView.setOnClickListener { if (isReady()) onClick() }
        start()
    }

    /** Starts the slot again after its packet was opened. */
    fun restart() {
        // Stores an absolute end time in milliseconds, five minutes from now, so a recreated view
        // picks the countdown up again.
        InlandMmkvUtils.getInstance().putString(key, (System.currentTimeMillis() + INTERVAL).toString())
        start()
    }

    fun isReady(): Boolean = remaining() <= 0

    /**
     * A key with nothing stored reads "0", which gives a large negative value, so a new slot is
     * ready at once. A stored value must parse as a long.
     */
    private fun remaining(): Long =
        (InlandMmkvUtils.getInstance().getString(key, "0").toLong() - System.currentTimeMillis())

    private fun start() {
        // Cancelling first means this view never runs two timers.
        timer?.cancel()
        if (isReady()) {
            showReady()
            return
        }
        timer = object : CountDownTimer(remaining(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // Example: 125000 ms left is 125 s, shown as 02:05.
                text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                showReady()
            }
        }.start()
    }

    private fun showReady() {
        text = ""
        textView?.setText(R.string.local_red_ready)
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks once detached. Only setTarget or restart starts them again.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 5 * 60 * 1000L
    }
}
