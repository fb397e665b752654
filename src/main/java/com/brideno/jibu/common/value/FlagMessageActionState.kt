/*
 * Action variant pairing a flag with a message; both have defaults, so no-argument construction
 * works.
 */
package com.brideno.jibu.common.value

data class FlagMessageActionState(
    val enabled: Boolean = false,
    val message: String = ""
) : ActionState()
