/*
 * A seek bar that displays progress but ignores user touches, so only code that sets the progress
 * can move it.
 */
package com.brideno.jibu.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class NoScrolSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs) {

    /**
     * Drawing is synchronized on this view instance and otherwise left to the superclass.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    // Consumes every touch so the user cannot drag the thumb
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Because super.onTouchEvent is never called, a touch cannot drag the thumb or fire the
        // seek bar's change callbacks.
        return true
    }
}
