package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.AllowData
import com.up.una.RxError
import com.up.una.RxModelCallback

class AllowCallback (
      private val onSuccess: (Boolean) -> Unit,
      private val onFailure: (String) -> Unit
) : RxModelCallback<AllowData> {
     override fun success(response: AllowData) {
          onSuccess.invoke(response.allow)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }
}
