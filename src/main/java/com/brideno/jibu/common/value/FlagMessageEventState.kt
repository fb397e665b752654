/*
 * Event variant pairing a flag with a message; both have defaults, so no-argument construction
 * works.
 */
package com.brideno.jibu.common.value

data class FlagMessageEventState(
    val enabled: Boolean = false,
    val message: String = ""
) : EventState()
