package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.model.connector.TakeMoreRewardType
import com.galmera.clibrary.utils.show
import com.brideno.jibu.R

internal class WalletDialogTodayRewardedNumTask(private val dialog: WalletDialog) {

    fun run() {
        dialog.progressDialog.show()
        dialog.playVideoDelegate.playRewardVideo(dialog, {
            dialog.progressDialog.dismiss()
            dialog.context?.let {
                it.show(it.getString(R.string.no_ad_tips))
            }
        }, {
            dialog.apiRequestService.goldsConnector.fetchBubble(dialog.requireContext(), TakeMoreRewardType.MORE_REWARD, 0L, {
                dialog.updateData()
                dialog.context?.let {
                    it.show(it.getString(R.string.ad_complete))
                }
            }, {
                dialog.progressDialog.dismiss()
                dialog.context?.let {
                    it.show(it.getString(R.string.ad_tips_failed))
                }
            })
        }, { _, _ ->
            dialog.progressDialog.dismiss()
        }, {
            dialog.progressDialog.dismiss()
        })
    }
}
