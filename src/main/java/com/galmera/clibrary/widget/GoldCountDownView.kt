/*
 * Shows a minutes:seconds countdown for one bubble item in a TextView passed in by the caller, and
 * reports taps and completion through CountdownCallbackListener. clickBubblePop either reports a
 * tap at once or installs a click handler that ignores rapid repeats, and then starts the
 * countdown if time remains. isRunning gates both paths: a tap reaches the listener only while no
 * countdown runs, and startCountDown will not start a second timer. The timer is cancelled on
 * detach; when it finishes, it clears isRunning, sets the finished text and notifies the listener.
 */
package com.galmera.clibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.utils.show

class GoldCountDownView : LinearLayout {

    /**
     * Set to true when a countdown starts, and cleared in onFinish or on detach.
     */
    var isRunning: Boolean = false
        private set

    private var countDownTimer: CountDownTimer? = null

    private var countdownCallbackListener: CountdownCallbackListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    @SuppressLint("SetTextI18n")
    fun clickBubblePop(bubbleResponse: BubbleListPopResponse, textView: TextView, tapNow: Boolean = false) {
        // With tapNow set, the tap is reported immediately and no click handler is installed.
        if (tapNow) {
            if (!isRunning) {
                countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
            }
        } else {
            // Each call installs a new handler with its own lastTime; a tap within 1500 ms of the
            // last accepted tap shows a short message instead.
            var lastTime = 0L
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1500) {
                    lastTime = currentTimeMillis
                    if (!isRunning) {
                        countdownCallbackListener?.onClickTapListener(bubbleResponse.taskId.toInt())
                    }
                } else {
                    context.show(StringDecoder.decode("2J/YZouP2c0S54nu5qO91NIf"))
                }
            }
        }

        // remainTime is in seconds; zero or less shows the finished text straight away.
        if (bubbleResponse.remainTime > 0) {
            startCountDown(bubbleResponse, textView)
        } else {
            textView.text = StringDecoder.decode("1b/AaqK21eAV")
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach keeps ticks from updating a view that has left the window; the
        // next bind starts the countdown again.
        countDownTimer?.cancel()
        countDownTimer = null
        isRunning = false
        super.onDetachedFromWindow()
    }

    fun setCountDownFinishListener(countdownCallbackListener: CountdownCallbackListener) {
        this.countdownCallbackListener = countdownCallbackListener
    }

    fun startCountDown(bubbleResponse: BubbleListPopResponse, textView: TextView) {
        // Returning here keeps a second timer from running over a live one.
        if (isRunning || bubbleResponse.remainTime <= 0) {
            return
        }

        isRunning = true
        // Converts seconds to milliseconds and ticks once per second.
        countDownTimer = object : CountDownTimer((bubbleResponse.remainTime * 1000), 1000) {

            override fun onFinish() {
                isRunning = false
                textView.text = StringDecoder.decode("1b/AaqK21eAV")
                countdownCallbackListener?.countDownFinishListener(bubbleResponse)
                countDownTimer?.cancel()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isRunning = true
                // For example, 125000 ms gives 125 s, which is shown as "02:05"; minutes above 99
                // are printed in full.
                val intRemainTime = millisUntilFinished / 1000
                val mSecond = intRemainTime % 60
                val mMinute = intRemainTime / 60
                val mStrMinute = if (mMinute < 10) "0$mMinute" else mMinute.toString()
                val mStrSecond = if (mSecond < 10) "0$mSecond" else mSecond.toString()
                textView.text = "$mStrMinute:$mStrSecond"
            }
        }.start()
    }

    interface CountdownCallbackListener {
        fun onClickTapListener(taskId: Int)
        fun countDownFinishListener(bubbleResponse: BubbleListPopResponse)
    }
}
