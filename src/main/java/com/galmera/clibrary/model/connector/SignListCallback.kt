package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.SignListResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class SignListCallback (
      private val onSuccess: (SignListResponse) -> Unit,
      private val onFailure: (String) -> Unit
) : RxModelCallback<SignListResponse> {

     override fun success(response: SignListResponse) {
          onSuccess(response)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }
}
