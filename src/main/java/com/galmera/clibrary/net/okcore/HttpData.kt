package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.StringDecoder

/**
 * @func: 网络请求响应封装
 */
open class HttpData<T> {
    var code: Int = -1
    var data: T? = null
    var message: String = StringDecoder.decode("")
    var itemType = 0

    constructor()

    constructor(code: Int, message: String) {
        this.code = code
        this.message = message
    }

    /**
     * @func: 是否请求成功
     */
    fun isSuccess(): Boolean {
        return code == 0 && message == StringDecoder.decode("")
    }

    override fun toString(): String {
        return StringDecoder.decode("") + code + StringDecoder.decode("") + data + StringDecoder.decode("") + message + StringDecoder.decode("") + itemType + ")"
    }
}
