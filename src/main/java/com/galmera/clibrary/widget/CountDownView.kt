/*
 * Draws a ring that sweeps clockwise from the top as a ValueAnimator runs, layered under an image
 * and a centred text label inside a FrameLayout. setCountdownTime must be called before
 * startCountDown, because it creates the animator that startCountDown needs. Each animator update
 * turns its 0–100 value into degrees in mCurrentProgress, and onDraw strokes that arc inside the
 * rectangle that onLayout computes. When the ring is full, a shake animation plays on the image,
 * then the image is hidden, the text is shown and mListener is told the countdown has finished.
 */
package com.galmera.clibrary.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galmera.clibrary.R
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.utils.DensityUtils

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once from the CountDownView styleable in init, with colorAccent, 40 and 20sp as
     * defaults.
     */
    private val mRingColor: Int
    private val mRingWidth: Float
    private val mRingProgressTextSize: Int
    private val mProgressTextColor: Int

    /**
     * Measured in seconds, and multiplied by 1000 to give the animator duration.
     */
    private var mCountdownTime: Int  // 倒计时

    private val mPaint: Paint

    /**
     * Sweep angle in degrees, from 0 to 360, written by the update listener and read by onDraw.
     */
    private var mCurrentProgress: Float = 0f  // 当前进度值

    /**
     * Stays null until setCountdownTime runs, so each control method first checks it.
     */
    private var valueAnimator: ValueAnimator? = null

    private var mHeight: Int = 0
    private var mWidth: Int = 0

    private var mRectF: RectF? = null

    private val imageView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(context)
    }

    private val textView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.envelope_text_color))
            textSize = 20F
            visibility = View.INVISIBLE
        }
    }

    /**
     * Moves imageView through 0, -20, 0, 20, 0 in 200 ms and repeats 3 more times, so it plays
     * four passes of about 800 ms in total once the ring completes.
     */
    private val translationAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(imageView, StringDecoder.decode("REIO7XNcURvqb143"), 0F, -20F, 0F, 20F, 0F).apply {
            duration = 200
            repeatCount = 3
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        mRingColor = typedArray.getColor(
            R.styleable.CountDownView_ringColor,
            context.resources.getColor(R.color.colorAccent)
        )
        // Read as a plain float and used directly in pixels as the stroke width and as the inset
        // in onLayout.
        mRingWidth = typedArray.getFloat(R.styleable.CountDownView_ringWidth, 40F)

        mRingProgressTextSize = typedArray.getDimensionPixelSize(
            R.styleable.CountDownView_progressTextSize,
            DensityUtils.sp2px(context, 20)
        )

        mProgressTextColor = typedArray.getColor(
            R.styleable.CountDownView_progressTextColor,
            context.resources.getColor(R.color.colorAccent)
        )

        mCountdownTime = typedArray.getInteger(R.styleable.CountDownView_countdownTime, 60)
        typedArray.recycle()

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.isAntiAlias = true

        // FrameLayout skips onDraw by default, and without this call the ring would never be
        // painted.
        setWillNotDraw(false)
        addView(imageView)
        addView(textView)
        // The 12dp padding keeps the image and text away from the edges, where the ring stroke
        // sits.
        setPadding(
            DensityUtils.dp2px(context, 12),
            DensityUtils.dp2px(context, 12),
            DensityUtils.dp2px(context, 12),
            DensityUtils.dp2px(context, 12)
        )
        textView.apply {
            // These layout params are not null because addView has already given the child default
            // FrameLayout params; full height plus centre gravity centres the text vertically.
            val layoutParams = textView.layoutParams
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            textView.layoutParams = layoutParams
            gravity = Gravity.CENTER
        }
    }

    /**
     * Returns false when no animator exists yet.
     */
    fun isPause(): Boolean {
        var isPause = false
        if (valueAnimator != null) {
            valueAnimator?.let {
                isPause = it.isPaused
            }
        }
        return isPause
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.color = mRingColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mRingWidth
        // Start angle -90 is the top of the circle, so a sweep of 90 draws the top-right quarter.
        canvas.drawArc(mRectF!!, -90f, mCurrentProgress, false, mPaint)

        val mTextPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = mRingProgressTextSize.toFloat()
            color = mProgressTextColor
        }

    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = measuredWidth
        mHeight = measuredHeight

        // Insetting by half the stroke keeps the whole stroke inside the view; a 200x200 view with
        // width 40 gives the rectangle (20, 20, 180, 180).
        val left = 0F + mRingWidth / 2
        val top = 0F + mRingWidth / 2
        val right = mWidth - mRingWidth / 2
        val bottom = mHeight - mRingWidth / 2
        mRectF = RectF(left, top, right, bottom)
    }

    /**
     * Only a running animator is paused; startCountDown later resumes it.
     */
    fun pause() {
        valueAnimator?.let {
            if (it.isRunning) {
                it.pause()
            }
        }
    }

    fun setAddCountDownListener(countDownFinishListener: OnCountDownFinishListener) {
        this.mListener = countDownFinishListener
    }

    fun setCountdownTime(time: Int) {
        mCountdownTime = time
        // Replaces any earlier animator reference; for example, 60 seconds gives 60000 ms from 0
        // to 100.
        valueAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = (mCountdownTime * 1000).toLong()
            interpolator = LinearInterpolator()
            repeatCount = 0
        }
    }

    fun setEnvelopText(text: String) {
        textView.text = text
    }

    fun setImageResource(imageResource: Int) {
        imageView.setImageResource(imageResource)
    }

    fun startCountDown() {
        //先判断是否有正在运行的Animator
        if (valueAnimator == null) {
            return
        }
        valueAnimator?.let {
            // A paused or running animator is resumed without adding listeners again, so only the
            // first start attaches them.
            if (it.isPaused || it.isRunning) {
                it.resume()
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                it.addUpdateListener {
                    val p = it.animatedValue.toString().toFloat()
                    // Converts percent to degrees; for example, p = 25 gives a sweep of 90.
                    mCurrentProgress = 360 * (p / 100.0f)
                    postInvalidate()
                }
                it.start()
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        translationAnimator.apply {
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    imageView.visibility = View.GONE
                                    textView.visibility = View.VISIBLE
                                    // Clearing the listeners stops repeated end callbacks from
                                    // piling up if the shake is started again.
                                    translationAnimator.removeAllListeners()
                                    mListener?.countDownFinished()
                                }
                            })
                            start()
                        }
                        // Strips the update and end listeners from the countdown animator, so the
                        // next fresh start adds exactly one of each.
                        it.removeAllListeners()
                    }
                })
            }
        }
    }

    /**
     * Cancels the countdown and drops its listeners, while the ring keeps its last sweep on
     * screen.
     */
    fun stopAnim() {
        valueAnimator?.cancel()
        valueAnimator?.removeAllListeners()
    }

    /**
     * Notified only after the shake animation ends.
     */
    private var mListener: OnCountDownFinishListener? = null

    interface OnCountDownFinishListener {
        fun countDownFinished()
    }

}
