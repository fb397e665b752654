/*
 * Runs a user-quality check via the user connector, giving the dialog to a success launcher and a
 * kill-app failure action.
 */
package com.brideno.jibu.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.utils.getQueryId

/**
 * A normal user goes on to the withdrawal; a limited one gets the kill-app dialog.
 */
fun WithdrawalsDialog.checkUserQualityOf()  {
    getApiRequestServiceOf().userConnector
        .checkUserQuality(requireActivity(),onSuccess = ExtractCashLifecycleLauncher(this), onFailure = ExtractCashKillAppAction(this))
}

fun WithdrawalsDialog.observeQualityOf() {
    // Runs in the dialog's own scope, tying the check to the dialog's lifecycle.
    lifecycleScope.launchWhenCreated {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            checkUserQualityOf()
        }
    }
}

suspend fun AppCompatActivity.observeQualityAt(dialog: WithdrawalsDialog) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        getQueryId()
        // Launches and returns at once, without waiting for the check.
        dialog.observeQualityOf()
    }
}
