/*
 * Sends a forced login for the wallet dialog each time the fragment's lifecycle reaches CREATED,
 * passing success to WxLoginSuccessCallback and errors to WalletDialogEmptyStringCallback.
 */
package com.brideno.jibu.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeWxLoginResult(fragment: Fragment, dialog: WalletDialog) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        dialog.apiRequestService.userConnector.login(
            forceLogin = true,
            context = dialog.requireContext(),
            onSuccess = WxLoginSuccessCallback(dialog),
            onError = WalletDialogEmptyStringCallback
        )
    }
}
