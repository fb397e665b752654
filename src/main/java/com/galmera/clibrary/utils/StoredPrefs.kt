package com.galmera.clibrary.utils

import android.content.Context
import com.galmera.clibrary.StringDecoder

/**
 * 初始化入口，当前为空实现。
 */
fun init(context: Context) {
    // no-op
}

/**
 * Returns "" when the key is unset or holds an empty string.
 */
fun getQueryId(): String = InlandMmkvUtils.getInstance().getString(StringDecoder.decode("Q1ga7mVeVzDnaVQ="))

/**
 * Uses the same decoded key as getQueryId, so both must change together.
 */
fun setQueryId(value: String) {
    InlandMmkvUtils.getInstance().putString(StringDecoder.decode("Q1ga7mVeVzDnaVQ="), value)
}

/**
 * The same query id as a property; the accessors keep JVM names apart from the functions above.
 */
var queryId: String
    @JvmName("queryId") get() = getQueryId()
    @JvmName("queryId") set(value) = setQueryId(value)
