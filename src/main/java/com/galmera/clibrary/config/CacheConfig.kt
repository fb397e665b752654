package com.galmera.clibrary.config

class CacheConfig internal constructor(
    name: String,
    val enabled: Boolean,
    val debug: Boolean,
    cacheDir: String,
    val maxSize: String,
    val expireTime: String,
    val fileSuffix: String,
    val tag: String,
) {

    companion object {


    }

}
