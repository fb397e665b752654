/*
 * Triggers a forced login from a wallet dialog, nested under the host activity's lifecycle: each
 * time the activity reaches CREATED it calls getQueryId, then starts a coroutine in the dialog's
 * lifecycleScope that sends the login request.
 */
package com.brideno.jibu.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.utils.getQueryId

/**
 * Suspends until the activity is destroyed, because repeatOnLifecycle only returns at that point.
 */
internal suspend fun observeWxLogin(dialog: WalletDialog, activity: AppCompatActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        getQueryId()
        // The forced login runs again each time the dialog reaches CREATED.
        dialog.lifecycleScope.launchWhenCreated {
            dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dialog.apiRequestService.userConnector.login(
                    forceLogin = true,
                    context = dialog.requireContext(),
                    onSuccess = WxLoginSuccessCallback(dialog),
                    onError = WalletDialogEmptyStringCallback
                )
            }
        }
    }
}
