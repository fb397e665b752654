package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.SignInResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class SignInCallback(
     private val onSuccess: (SignInResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<SignInResponse> {
     override fun success(response: SignInResponse) {
          onSuccess(response)
     }

     override fun failed(error: RxError) {
          onFailure(error.error)
     }
}
