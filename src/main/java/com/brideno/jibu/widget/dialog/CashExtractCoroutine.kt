/*
 * Requests cash for a task id through the dialog's cash connector, then reports the result on the
 * dialog.
 */
package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.utils.show
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor

suspend fun cashExtractCoroutine(dialog: WalletDialog, taskId: Long) {
    dialog.apiRequestService.cashConnector
        .fetchCash(dialog.requireContext(), taskId, { s ->
            dialog.progressDialog.dismiss()
            dialog.extractResult.setValue(true)
            dialog.context?.show(StringDecryptor.decrypt("1r+g177f5rig1bqv"))
        }, { errCode, errMsg ->
            dialog.context?.show(if (errCode == 40002) errMsg else dialog.getString(R.string.parameter_error))
            dialog.progressDialog.dismiss()
        })
}
