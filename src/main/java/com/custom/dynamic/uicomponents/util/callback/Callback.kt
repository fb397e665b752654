package com.custom.dynamic.uicomponents.util.callback

/**
 * One-method callback; a fun interface so Kotlin and Java lambdas can stand for it.
 */
fun interface Callback<T> {
    /**
     * Receives the value, such as the DismissOption of a dialog or a clicked view.
     */
    fun invoke(t: T)
}
