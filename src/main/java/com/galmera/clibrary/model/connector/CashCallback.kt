package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.CashResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class CashCallback(
     private val onFailure: (Int, String) -> Unit,
     private val onSuccess: (String) -> Unit
) : RxModelCallback<CashResponse> {
     override fun success(response: CashResponse) {
          onSuccess(response.cash.toString())
     }

     override fun failed(error: RxError) {
          onFailure(error.code.toInt(), error.error)
     }
}
