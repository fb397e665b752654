/*
 * Ties a user check to the lifecycles of both the host activity and the wallet dialog. When the
 * check passes, the cash flow starts for the dialog's pending task; when it fails,
 * ktxKillAppDialog is called on the dialog's context.
 */
package com.brideno.jibu.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.utils.getQueryId
import com.utils.library.utils.ktxKillAppDialog

suspend fun activityRepeatCoroutine(activity: AppCompatActivity, dialog: WalletDialog) {
    // With CREATED, the block is cancelled only when the lifecycle is destroyed, so the nested
    // launch normally starts once per call.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        getQueryId()
        dialog.lifecycleScope.launchWhenCreated {
            dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dialog.apiRequestService.userConnector
                    .checkUserQuality(dialog.requireActivity(), {
                        dialog.lifecycleScope.launchWhenCreated { dialog.launchCashFlow(dialog, dialog.pendingTaskId) }
                    }, {
                        dialog.requireContext().ktxKillAppDialog()
                    })
            }
        }
    }

}
