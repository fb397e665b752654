package com.galmera.clibrary.net.model.response

/**
 * @func: 追踪配置项
 * @param: [cheat] 作弊结果
 * @param: [tracked] 是否埋点
 * @param: [source] 来源
 * @param: [advertiser] 广告主
 */
data class Track(
    val cheat: Int,
    val tracked: Boolean,
    val source: String = "",
    val advertiser: String = ""
)
