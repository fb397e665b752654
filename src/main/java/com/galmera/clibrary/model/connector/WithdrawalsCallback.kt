/*
 * Adapts RxModelCallback to two lambdas: success hands the response on, and failure passes on only
 * the error's error string.
 */
package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.WithdrawalsResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class WithdrawalsCallback(
     private val onFailure: (String) -> Unit,
     private val onSuccess: (WithdrawalsResponse) -> Unit
) : RxModelCallback<WithdrawalsResponse> {
     override fun success(response: WithdrawalsResponse) = onSuccess(response)

     override fun failed(error: RxError) {
          onFailure(error.error)
     }

}
