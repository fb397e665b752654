package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.model.connector.TakeMoreRewardType
import com.galmera.clibrary.utils.show2
import com.brideno.jibu.R

internal class WalletDialogTodayRewardedNumTask(private val dialog: WalletDialog) {

    fun run() {
        dialog.callGetProgressDialog().show()
        val mPlayFadsVideoDelegate = dialog.callGetPlayFadsVideoDelegate()
        mPlayFadsVideoDelegate.playRewardVideo(dialog, {
            dialog.callGetProgressDialog().dismiss()
            dialog.context?.let {
                show2(it, it.getString(R.string.no_ad_tips))
            }
        }, {
            dialog.callGetApiRequestService().getGoldsConnector().fetchBubble(dialog.requireContext(), TakeMoreRewardType.MORE_REWARD, 0L, {
                dialog.callLoadUpdateData()
                dialog.context?.let {
                    show2(it, it.getString(R.string.ad_complete))
                }
            }, {
                dialog.callGetProgressDialog().dismiss()
                dialog.context?.let {
                    show2(it, it.getString(R.string.ad_tips_failed))
                }
            })
        }, { _, _ ->
            dialog.callGetProgressDialog().dismiss()
        }, {
            dialog.callGetProgressDialog().dismiss()
        })
    }
}
