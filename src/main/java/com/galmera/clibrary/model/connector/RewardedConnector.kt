package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.AllowData
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class RewardedConnector {
    fun ecpmUpload(context: Context, ecpm: Double, unitId: String, reRetry: () -> Unit) {
        RxRequest.with(context).setAction(StringDecoder.decode(""))
            .setKeyModel(
                KeyModel.create()
                    .of(StringDecoder.decode(""), ecpm)
                    .of(StringDecoder.decode(""), unitId)
            ).request(InvokeCallback(reRetry))
    }

    fun requestRewardInfo(context: Context) {
        RxRequest.with(context)
            .setAction(StringDecoder.decode(""))
            .setKeyModel(KeyModel())
            .request(EmptyCallback())
    }

    fun checkDailyLimit(
        context: Context,
        onFailure: (errorMessage: String) -> Unit = {},
        onSuccess: (Boolean) -> Unit = {}
    ) {
        RxRequest.with(context)
            .setAction(StringDecoder.decode(""))
            .setKeyModel(KeyModel())
            .request(AllowCallback(onSuccess, onFailure), AllowData::class.java)
    }
}
