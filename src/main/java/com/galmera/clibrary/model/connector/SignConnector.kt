/*
 * Builds three requests through RxRequest, each with a decoded action path and a KeyModel of
 * parameters. Each parsed response goes to a callback that forwards it to the given lambdas, so
 * callers deal only with a typed result or an error string. Requests run asynchronously, and no
 * state is kept between them.
 */
package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.SignInResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class SignConnector {
    fun requestSignList(context: Context,
                        onSuccess: (SignListResponse) -> Unit,
                        onFailure: (String) -> Unit) {
        // The list request sends no parameters, so a bare KeyModel is passed.
        RxRequest.with(context)
                .setAction(StringDecoder.decode("QF8G7XRDHgzrZVMEaV4eWQHlbw==")) //请求地址
                .setKeyModel(KeyModel())
                .request(SignListCallback(onSuccess, onFailure), SignListResponse::class.java)
    }

    fun requestSignDetail(context: Context,
                          id: Long,
                          onSuccess: (SignInResponse) -> Unit,
                          onFailure: (String) -> Unit) {
        RxRequest.with(context)
                .setAction(StringDecoder.decode("QF8G7XRDHgzrZVMEaV4=")) //请求地址
                .setKeyModel(KeyModel.create().of(StringDecoder.decode("RFEc6ElU"), id))
                .request(SignInCallback(onSuccess, onFailure), SignInResponse::class.java)
    }

    fun requestSignState(context: Context,
                         taskId: Long,
                         onSuccess: (SignInResponse) -> Unit,
                         onFailure: (String) -> Unit) {
        // taskId is sent under the detail request's key, and the response is parsed as
        // SignInResponse too, but it is routed through SignStateCallback.
        RxRequest.with(context)
                .setAction(StringDecoder.decode("QF8G7XRDHgzrZVMEaV4eVAD2YlxV")) //请求地址
                .setKeyModel(KeyModel.create().of(StringDecoder.decode("RFEc6ElU"), taskId))
                .request(SignStateCallback(onSuccess, onFailure), SignInResponse::class.java)
    }
}
