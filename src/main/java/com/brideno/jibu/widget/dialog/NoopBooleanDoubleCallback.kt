/*
 * A callback that takes a flag and a Double, ignores both and does nothing.
 */
package com.brideno.jibu.widget.dialog

object NoopBooleanDoubleCallback : (Boolean, Double) -> Unit {
    override fun invoke(flag: Boolean, value: Double) = Unit
}
