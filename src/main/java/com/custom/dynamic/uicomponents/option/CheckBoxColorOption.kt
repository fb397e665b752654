/*
 * Check box colours, each carrying the drawable selector resource that draws the box.
 */
package com.custom.dynamic.uicomponents.option

import androidx.annotation.DrawableRes
import com.custom.permission.R

enum class CheckBoxColorOption(@DrawableRes val selectorRes: Int) {
    GREEN(R.drawable.framework_ui_square_green_check_box_selector)
}
