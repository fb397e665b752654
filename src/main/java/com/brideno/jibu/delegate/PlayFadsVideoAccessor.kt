/*
 * Exposes the lazily created PlayFadsVideoDelegate and forwards reads and writes of rewardGranted
 * and ecpm to PlayFadsVideoDelegate itself, so the values are shared rather than kept per
 * accessor.
 */
package com.brideno.jibu.delegate

class PlayFadsVideoAccessor private constructor() {
    // The shared delegate is created lazily by PlayFadsVideoDelegate
    fun getInstance(): PlayFadsVideoDelegate = PlayFadsVideoDelegate.getInstanceLazy().value

    var rewardGranted: Boolean
        get() = PlayFadsVideoDelegate.rewardGranted
        set(value) {
            PlayFadsVideoDelegate.rewardGranted = value
        }

    var ecpm: Double
        get() = PlayFadsVideoDelegate.ecpm
        set(value) {
            PlayFadsVideoDelegate.ecpm = value
        }
}
