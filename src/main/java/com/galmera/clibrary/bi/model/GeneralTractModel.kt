package com.galmera.clibrary.bi.model

import com.google.gson.annotations.SerializedName
import com.galmera.clibrary.StringDecoder

data class GeneralTractModel(
    @SerializedName("state")
    var state: String
) {

    override fun toString(): String {
        return StringDecoder.decode("") + "$state" + StringDecoder.decode("")
    }

}
