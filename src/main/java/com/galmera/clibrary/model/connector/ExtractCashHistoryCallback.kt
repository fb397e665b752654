package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.up.una.RxError
import com.up.una.RxListCallback

class ExtractCashHistoryCallback (
     private val onFailure: (String) -> Unit,
     private val onSuccess: (List<ExtractCashHistoryResponse>) -> Unit
) : RxListCallback<ExtractCashHistoryResponse> {
     override fun success(list: List<ExtractCashHistoryResponse>?) {
          list?.let { onSuccess(it.toMutableList()) }
     }

     override fun failed(error: RxError) {
          onFailure(error.error)
     }

}
