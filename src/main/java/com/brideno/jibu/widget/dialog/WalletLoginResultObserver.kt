package com.brideno.jibu.widget.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.utils.showToast

/**
 * Suspends until the fragment's lifecycle is destroyed; the login is tied to the fragment, not the
 * dialog.
 */
internal suspend fun observeWxLoginResult(fragment: Fragment, dialog: WalletDialog) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        dialog.apiService.userConnector.login(
            forceLogin = true,
            context = dialog.requireContext(),
            onSuccess = {
                showToast(dialog.requireContext(), dialog.getString(2131689613))
                if (UserCache.isActive()) {
                    // Cash is extracted only for an active user; otherwise the toast is the only
                    // effect.
                    val id = dialog.getPendingTaskId()
                    dialog.extractCash(id)
                }
            },
            onError = WxLoginDefaultCallback()
        )
    }
}
