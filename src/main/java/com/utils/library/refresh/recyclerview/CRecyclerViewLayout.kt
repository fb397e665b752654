package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

/**
 * 列表控件：头部/底部视图、条目点击，以及无数据时显示的空视图
 */
class CRecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FamiliarRecyclerView(context, attrs, defStyle) {

    /**
     * Shows [text] (with [imageRes] above it when not 0) in place of the items while the list is
     * empty; [showButton] asks for no extra action view here.
     */
    fun setEmptyViewSetTxt(imageRes: Int, text: String, showButton: Boolean) {
        val emptyView = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            // Converts 32dp to pixels: at density 2.0 the padding is 64 px, and toInt rounds down.
            val padding = (32 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // An imageRes of 0 means no image; otherwise the drawable sits above the text.
            if (imageRes != 0) setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0)
        }
        // Each call builds a new TextView and hands it over as the empty view.
        setEmptyView(emptyView)
    }
}
