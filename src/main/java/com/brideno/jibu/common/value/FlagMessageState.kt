/*
 * Reward-state variant pairing a flag with a message; both fields have defaults.
 */
package com.brideno.jibu.common.value

data class FlagMessageState(
    val enabled: Boolean = false,
    val message: String = ""
) : RewardState()
