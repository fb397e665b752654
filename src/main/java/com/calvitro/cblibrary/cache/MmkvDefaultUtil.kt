package com.calvitro.cblibrary.cache

import com.tencent.mmkv.MMKV

/**
 * Flags of the start kept in the default MMKV store, so they outlive the process.
 */
class MmkvDefaultUtil private constructor() {

    /**
     * A getter, so defaultMMKV() is fetched on every call. MMKV must be initialised before the
     * first one.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        mmkv.decodeBool(key, defaultValue)

    companion object {
        val INSTANCES_MMKV: MmkvDefaultUtil by lazy { MmkvDefaultUtil() }
    }
}
