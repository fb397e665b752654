/*
 * A callback that takes a Boolean, ignores it and does nothing.
 */
package com.brideno.jibu.widget.dialog

object NoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
