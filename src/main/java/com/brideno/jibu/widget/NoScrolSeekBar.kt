package com.brideno.jibu.widget

import android.graphics.Canvas
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Only the user is blocked here; progress can still be changed from code.
 */
class NoScrolSeekBar protected constructor() :
    AppCompatSeekBar(null) {

    /**
     * The draw is synchronized on this view instance.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    // Consumes every touch so the user cannot drag the thumb
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
