package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class CashExtractListCallback(
     private val onFailure: (String) -> Unit,
     private val onSuccess: (CashExtractListResponse) -> Unit
): RxModelCallback<CashExtractListResponse> {
     override fun success(response: CashExtractListResponse) {
          onSuccess(response)
     }

     override fun failed(error: RxError) {
          onFailure(error.error)
     }
}
