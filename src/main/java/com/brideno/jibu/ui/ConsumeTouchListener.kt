package com.brideno.jibu.ui

import android.view.MotionEvent
import android.view.View

// 消费全部触摸事件
object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
