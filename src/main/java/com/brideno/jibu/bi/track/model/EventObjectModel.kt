package com.brideno.jibu.bi.track.model

import com.brideno.jibu.StringDecryptor

data class EventObjectModel(
val show: String = "",
val click: String = "",
val number: String = "",
val state: String = "",
val home_click: String = "",
val Obtainplan_state: String = "",
val receive: String = "",
val WeChat: String = "",
val money: String = "",
val desc: String = "",
val eventModuleName: String = "",
val action: String = ""
) {
    override fun toString(): String {
                return StringDecryptor.decrypt("") + show +
                StringDecryptor.decrypt("") + click +
                StringDecryptor.decrypt("") + number +
                StringDecryptor.decrypt("") + state +
                StringDecryptor.decrypt("") + home_click +
                StringDecryptor.decrypt("") + Obtainplan_state +
                StringDecryptor.decrypt("") + receive +
                StringDecryptor.decrypt("") + WeChat +
                StringDecryptor.decrypt("") + money + StringDecryptor.decrypt("")
    }
}
