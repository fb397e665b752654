/*
 * Converts dp to px as dp × density + 0.5f; for example, 10dp at density 2 gives 20.5f.
 */
package com.utils.library.utils

import android.content.res.Resources

object CCUtils {
    /**
     * dp转成px
     */
    fun dp2px(resources: Resources, dp: Float): Float {
        val scale = resources.displayMetrics.density
        return dp * scale + 0.5f
    }
}
