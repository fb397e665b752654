package com.galmera.clibrary.net.model.response

/**
 * @func: 白名单项
 * @param: [applicationName] 应用名称
 * @param: [packageName] 包名
 */
data class White(
    val applicationName: String,
    val packageName: String
)
