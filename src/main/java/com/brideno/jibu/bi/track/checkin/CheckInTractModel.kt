package com.brideno.jibu.bi.track.checkin

import com.google.gson.annotations.SerializedName
import com.brideno.jibu.StringDecryptor

data class CheckInTractModel(
    @SerializedName("state")
    var state: String = "",
    @SerializedName("day")
    var day: Int = 0,
    @SerializedName("days")
    var days: Int = 0,
   @SerializedName("double_click")
   var double_click: String = "",
   @SerializedName("double_state")
   var double_state: String = "",
   @SerializedName("status")
   var status: String = "",
   @SerializedName("totalSignInDays")
   var totalSignInDays: Int = 0,
   @SerializedName("signInDays")
   var signInDays: Int = 0,
   @SerializedName("taskExternalCode")
   var taskExternalCode: String = ""
) {
    override fun toString(): String {
        return StringDecryptor.decrypt("") + state + StringDecryptor.decrypt("") + day + StringDecryptor.decrypt("") + days + StringDecryptor.decrypt("") + double_click + StringDecryptor.decrypt("") + double_state + StringDecryptor.decrypt(
            ""
        )
    }
}
