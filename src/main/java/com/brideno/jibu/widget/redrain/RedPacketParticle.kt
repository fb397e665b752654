package com.brideno.jibu.widget.redrain

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import kotlin.random.Random

/**
 * One red packet of BezierRedPacket: it flies from (startX, startY) to (endX, endY) on a quadratic
 * Bezier curve, spinning; index staggers the packets and spreads their control points.
 */
class RedPacketParticle(
    private val startX: Int,
    private val startY: Int,
    private val endX: Int,
    private val endY: Int,
    index: Int,
) {
    /**
     * Stays false until the first frame, so a packet still waiting out its delay is not drawn at
     * the start.
     */
    @JvmField
    var visible = false

    @JvmField
    var rotation = 0f

    @JvmField
    var x = startX.toFloat()

    @JvmField
    var y = startY.toFloat()

    /**
     * The control point sits at the midpoint ±200 px (-200..199) and 100..399 px above the start.
     * For example, start (0,1000) and end (400,0) give x 0..399 and y 601..900.
     */
    private val controlX = (startX + endX) / 2f + Random.nextInt(-200, 200)
    private val controlY = startY - Random.nextInt(100, 400).toFloat()
    private val spin = Random.nextInt(-360, 360).toFloat()

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        // Packet n waits n*40 ms; for example, index 9 starts after 360 ms.
        startDelay = index * 40L
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            val t = it.animatedValue as Float
            val u = 1 - t
            x = u * u * startX + 2 * u * t * controlX + t * t * endX
            y = u * u * startY + 2 * u * t * controlY + t * t * endY
            rotation = spin * t
            visible = true
        }
    }

    fun start() {
        animator.start()
    }

    /**
     * Cancelling leaves x and y where they were, so hiding stops the packet being drawn mid-path.
     */
    fun recycle() {
        animator.cancel()
        visible = false
    }
}
