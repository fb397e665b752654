/*
 * Holds the third-party login fields (way, openId, nickname, avatar URL) in one lazily created
 * instance; getInstance ignores its context argument and always returns that same object.
 */
package com.galmera.clibrary.utils.wxali

import android.content.Context

/**
 * 第三方登录账号信息（微信授权后由 WXEntryActivity 写入）
 */
class LoginAccount private constructor() {
    /**
     * Null until a login way has been recorded.
     */
    var ways: Ways? = null
    var openId: String = ""
    var nickName: String = ""
    var headImgUrl: String = ""

    companion object {
        private val instance by lazy { LoginAccount() }

        @JvmStatic
        fun getInstance(context: Context): LoginAccount = instance
    }
}
