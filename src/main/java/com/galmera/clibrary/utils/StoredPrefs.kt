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
fun getStoredValue(): String = InlandMmkvUtils.getInstance().getString(StringDecoder.decode("Q1ga7mVeVzDnaVQ="))

/**
 * Uses the same decoded key as getStoredValue, so both must change together.
 */
fun setStoredValue(value: String) {
    InlandMmkvUtils.getInstance().putString(StringDecoder.decode("Q1ga7mVeVzDnaVQ="), value)
}

/**
 * Same stored value as a property; the accessors keep JVM names apart from the functions above.
 */
var storedValue: String
    @JvmName("storedValue") get() = getStoredValue()
    @JvmName("storedValue") set(value) = setStoredValue(value)

/**
 * Reads the stored value before a WeChat login starts; the value itself is not needed here.
 */
fun prepareWxLogin(): String = getStoredValue()

/**
 * Reads the stored value back once a query id has been stored.
 */
fun onStoredValueChecked(): String = getStoredValue()
