package com.brideno.jibu.widget.dialog

/**
 * What a TakeGoldsDialog hands out: a gold bubble, or the new-user reward.
 */
enum class TakeGoldsDialogType {
    /**
     * A gold bubble, as opposed to the new-user reward.
     */
    GOLDS_POP,
    NEW_USER
}
