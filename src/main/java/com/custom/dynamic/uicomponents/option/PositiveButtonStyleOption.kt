/*
 * Positive button styles, each carrying the drawable resource used for the button background.
 */
package com.custom.dynamic.uicomponents.option

import androidx.annotation.DrawableRes
import com.custom.permission.R

enum class PositiveButtonStyleOption(@DrawableRes val backgroundRes: Int) {
    FRAMEWORK_DIALOG_POSITIVE_BLUE(R.drawable.framework_ui_dialog_positive_blue_button_bg)
}
