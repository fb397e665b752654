/*
 * The login ways the account can record; WeChat is the only one.
 */
package com.galmera.clibrary.utils.wxali

/**
 * 登录方式
 */
enum class Ways {
    WECHAT
}
