package com.brideno.jibu.widget.dialog

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brideno.jibu.StringDecryptor
import kotlinx.coroutines.launch

open class WalletDialog(
) : BaseCommonDialog() {


    fun todayRewardedNum(){
        lifecycleScope.launch {
            // The block restarts whenever the lifecycle climbs back to CREATED and is cancelled
            // once it drops below.
            lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
                todayRewardedNumBlock(this@WalletDialog)

            }
        }
    }
    fun updateData(){
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
                progressDialog.show()

                // Both requests start together, and only this cash-list result (success or
                // failure) closes the progress dialog, so it can close before the points preview
                // arrives.
                apiRequestService.cashConnector.fetchCashExtractList(requireContext(),{res->
                    progressDialog.dismiss()
                    // An empty task list keeps the adapter's current rows rather than clearing
                    // them.
                    if(res.taskList.isNotEmpty()){
                        adapter?.setNewDatas(res.taskList.toList())

                    }
                },{
                    progressDialog.dismiss()
                })

                apiRequestService.goldsConnector.fetchPointsPreview(requireContext(),{res->

                    setCoinBalance(res.totalPoints)

                    binding.f.text=res.totalPoints.toString()
                    binding.g.text= StringDecryptor.decrypt("GNeKlg==")+res.exchange.toString()+
                            StringDecryptor.decrypt("GdW1sw==")

                },{

                })
            }
        }



    }




}
