package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.utils.show2

internal class WxLoginRegisterLambda(
    internal val parent: WxLoginLaunchCoroutine,
) : Function0<Unit> {
    override fun invoke() {
        // The message is shown whether or not the user is active.
        show2(parent.parent.listener.dialog.requireContext(),
            parent.parent.listener.dialog.getString(2131689613))
        // Extraction starts only for an active cached user, using the dialog's pending task id.
        if (UserCache.isActive()) {
            callExtractCash(parent.parent.listener.dialog,
                getPendingTaskId(parent.parent.listener.dialog))
        }
    }
}
