/*
 * Supplies PlayFadsVideoDelegate.instances through a function type instead of creating a new
 * delegate.
 */
package com.brideno.jibu.widget.dialog

import com.brideno.jibu.delegate.PlayFadsVideoDelegate

internal object PlayVideoDelegateProvider : Function0<PlayFadsVideoDelegate> {
    override fun invoke(): PlayFadsVideoDelegate {
        return PlayFadsVideoDelegate.instances
    }
}
