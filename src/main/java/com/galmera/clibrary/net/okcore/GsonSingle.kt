/*
 * Holds one Gson for the process, created on the first getInstance call under a lock and reused
 * afterwards.
 */
package com.galmera.clibrary.net.okcore

import com.google.gson.Gson

/**
 * @description : Gson单例
 */
class GsonSingle private constructor() {

    companion object {

        private val gson: Gson by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }

        @JvmStatic
        fun getInstance(): Gson {
            return gson
        }
    }
}
