package com.utils.library.utils

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * Item clicks closer than [interval] ms to the last handled one are ignored.
 */
fun CRecyclerViewLayout.setOnThrottleItemClick(
    interval: Long = 500,
    action: (FamiliarRecyclerView, View, Int) -> Unit
) {
    // last belongs to this listener, so each list throttles on its own. Its start value of 0 lets
    // the first click through.
    var last = 0L
    setOnItemClickListener { parent, view, position ->
        val now = System.currentTimeMillis()
        // Strictly greater: with interval 500, a click exactly 500 ms after the last handled one
        // is dropped.
        if (now - last > interval) {
            last = now
            action(parent, view, position)
        }
    }
}
