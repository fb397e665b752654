/*
 * Wraps one shared MMKV store, opened lazily under a decoded ID, behind typed getters and setters.
 * Every call tolerates a null MMKV: reads return the default and writes are skipped.
 */
package com.galmera.clibrary.utils

import com.galmera.clibrary.StringDecoder
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

/**
 * 内部 MMKV 包装。
 */
class InlandMmkvUtils private constructor(private val mmkv: MMKV?) {

    fun getInt(key: String, defVal: Int = 0): Int = mmkv?.decodeInt(key, defVal) ?: defVal

    /**
     * A stored empty string counts as absent, so defVal is returned.
     */
    fun getString(key: String, defVal: String = ""): String = mmkv?.decodeString(key, defVal)?.takeIf { it.isNotEmpty() } ?: defVal

    fun get(key: String, defVal: Boolean = false): Boolean = mmkv?.decodeBool(key, defVal) ?: defVal

    fun set(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    fun putString(key: String, value: String) {
        mmkv?.encode(key, value)
    }

    companion object {
        /**
         * Built once on first access, under a lock.
         */
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InlandMmkvUtils(MMKV.mmkvWithID(StringDecoder.decode("WV4D4m5U")))
        }

        fun getInstance(): InlandMmkvUtils = shared

        fun getInstanceLazy(): InlandMmkvUtils = shared
    }
}
