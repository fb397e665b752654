package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.utils.show
import com.brideno.jibu.R

/**
 * The WeChat login's success callback: tells the user, then withdraws the tier picked before the
 * login.
 */
internal class WxLoginSuccessCallback(
    internal val dialog: WalletDialog,
) : Function0<Unit> {
    /**
     * pendingTaskId is read when the login succeeds, not when this callback was built.
     */
    override fun invoke() {
        // The message is shown whether or not the user is active.
        dialog.requireContext().show(dialog.getString(R.string.wx_login_success_hint))
        // Extraction starts only for an active cached user, using the dialog's pending task id.
        if (UserCache.isActive()) {
            dialog.extractCash(dialog.pendingTaskId)
        }
    }
}
