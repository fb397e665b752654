/*
 * Forwards a parsed SignInResponse to onSuccess, and passes only the error text from RxError to
 * onFailure, with no caching or logging.
 */
package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.SignInResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class SignStateCallback(private val onSuccess: (SignInResponse) -> Unit,
                      private val onFailure: (String) -> Unit) : RxModelCallback<SignInResponse> {

    override fun success(t: SignInResponse) {
        onSuccess.invoke(t)
    }

    override fun failed(e: RxError) {
        onFailure.invoke(e.error)
    }
}
