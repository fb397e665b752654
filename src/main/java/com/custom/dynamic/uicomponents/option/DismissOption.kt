package com.custom.dynamic.uicomponents.option

/**
 * How the dialog was left: its positive or negative button, or closed (close image, back key,
 * outside touch).
 */
enum class DismissOption {
    /**
     * POSITIVE and NEGATIVE come from the buttons, and CLOSE from cancel paths.
     */
    POSITIVE,
    NEGATIVE,
    CLOSE
}
