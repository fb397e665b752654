/*
 * Wraps the AppBarLayout offset callback. Every offset is forwarded to onOffsetChangedXY, and a
 * state is derived from it, with onStateChanged called only when that state differs from the last
 * one.
 */
package com.utils.library.widget.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 偏移监听：转发偏移，并在展开/折叠/中间状态切换时回调一次
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts as IDLE, so a first offset of 0 reports EXPANDED.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onOffsetChangedXY(appBarLayout, verticalOffset)
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // For example, with totalScrollRange 300, an offset of -300 gives COLLAPSED and -150
            // gives IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Repeated offsets within one state trigger no further callbacks.
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onOffsetChangedXY(appBarLayout: AppBarLayout, verticalOffset: Int)

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
