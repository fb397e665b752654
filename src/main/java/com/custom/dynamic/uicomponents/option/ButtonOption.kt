package com.custom.dynamic.uicomponents.option

/**
 * Which buttons the dialog shows: the positive one alone, or positive and negative.
 */
enum class ButtonOption {
    /**
     * Chosen by DialogBuilder.build when no negative button title was set.
     */
    SINGLE,
    DOUBLE
}
