/*
 * Fades the first CollapsingToolbarLayout child of this app bar as the bar collapses.
 * onAlphaAnimation looks up that child once, when it is called. It then registers an offset
 * listener that sets the child's alpha from the remaining scroll range and restores full opacity
 * on EXPANDED. Children added after the call are not seen, and each call adds another listener.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.utils.library.widget.listener.AppBarStateChangeListener

class CustomizeAppbarLayout : AppBarLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    fun dp2px(context: Context?, dp: Int): Int {
        val scale = context!!.resources.displayMetrics.density
        return (dp * scale + 0.5).toInt()
    }

    /**
     * 根据AppBarLayout的滑动偏移调整第一个CollapsingToolbarLayout子View的透明度
     */
    fun onAlphaAnimation() {
        var collapsingToolbarLayout: CollapsingToolbarLayout? = null
        // The range includes childCount itself, where getChildAt returns null, so the i ==
        // childCount branch ends the scan there.
        for (i in 0..this.childCount) {
            if (getChildAt(i) != null && getChildAt(i) is CollapsingToolbarLayout) {
                collapsingToolbarLayout = getChildAt(i) as CollapsingToolbarLayout
                break
            } else if (i == this.childCount) {
                break
            }
        }
        addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffsetChangedXY(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange =
                    appBarLayout.totalScrollRange
                val currentScrollY = Math.abs(verticalOffset)
                // For example, 1 when expanded, 0 when collapsed: a range of 200 and an offset of
                // -50 give (200 - 50) / 200 = 0.75.
                val progress =
                    (totalScrollRange - currentScrollY).toFloat() / totalScrollRange.toFloat()
                // With no CollapsingToolbarLayout child, the listener changes nothing.
                collapsingToolbarLayout?.let {
                    it.alpha = progress
                }

            }

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                when (state) {
                    // Forces alpha back to 1 on EXPANDED; other states keep the value set from the
                    // offset.
                    State.EXPANDED ->                     //认为appbar是完全展开状态
                        collapsingToolbarLayout?.let {
                            it.alpha = 1f
                        }
                    else -> {}
                }
            }
        })
    }

}
