package com.galmera.clibrary.config

import android.app.Application
import com.galmera.clibrary.core.cache.RuntimeCache
import com.galmera.clibrary.core.cache.UserCache

object CacheInitializer {


    @Synchronized
    fun init(
        application: Application,
        config: CacheConfig
    ) {
        UserCache.userId = config.fileSuffix
        UserCache.deviceId = config.tag
        UserCache.accessToken = config.expireTime
        UserCache.session = config.maxSize
        com.galmera.clibrary.utils.setEnabled(config.debug)
        RuntimeCache.setReady(config.enabled)
        com.galmera.clibrary.utils.init(application)
    }



}
