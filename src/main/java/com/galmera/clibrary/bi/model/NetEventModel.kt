package com.galmera.clibrary.bi.model

import com.google.gson.annotations.SerializedName
import com.galmera.clibrary.StringDecoder

data class NetEventModel(
    @SerializedName("state")
    var state: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("actionName")
    var actionName: String = "",
    @SerializedName("requestModel")
    var requestModel: String = "",
    @SerializedName("responseModel")
    var responseModel: String = ""
) {

    override fun toString(): String {
        return StringDecoder.decode("") + state +
                StringDecoder.decode("") + message +
                StringDecoder.decode("") + actionName +
                StringDecoder.decode("") + requestModel +
                StringDecoder.decode("") + responseModel +
                StringDecoder.decode("")
    }
}
