package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class WithDrawlsCallback(
     private val onFailure: (String) -> Unit,
     private val onSuccess: (WithDrawlsResponse) -> Unit
) : RxModelCallback<WithDrawlsResponse> {
     override fun success(response: WithDrawlsResponse) = onSuccess(response)

     override fun failed(error: RxError) {
          onFailure(error.error)
     }

}
