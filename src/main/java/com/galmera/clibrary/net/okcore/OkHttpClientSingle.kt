package com.galmera.clibrary.net.okcore

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * @description : OkHttpClient单例
 */
class OkHttpClientSingle private constructor() {

    companion object {

        private val okHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OkHttpClient.Builder().run {
                dispatcher(Dispatcher())
                readTimeout(20, TimeUnit.SECONDS)
                writeTimeout(20, TimeUnit.SECONDS)
                connectTimeout(20, TimeUnit.SECONDS)
                retryOnConnectionFailure(false)
                build()
            }
        }

        fun getOkhttpClient(): OkHttpClient {
            return okHttpClient
        }
    }

}
