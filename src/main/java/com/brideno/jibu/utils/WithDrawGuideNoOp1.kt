/*
 * An object that does nothing, for a caller that needs a () -> Unit.
 */
package com.brideno.jibu.utils

internal object WithDrawGuideNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
