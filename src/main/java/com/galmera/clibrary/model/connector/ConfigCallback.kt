/*
 * Handles a config response by storing track and variant in UserCache, storing the device's
 * Android ID as the token and passing any module config to ModuleManager as JSON. On failure it
 * logs the error and passes its text to onFailure.
 */
package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.model.response.ConfigResponse
import com.galmera.clibrary.net.okcore.GsonSingle
import com.galmera.clibrary.utils.debug
import com.mdid.iidentifier.utils.BiDevice
import com.up.una.RxError
import com.teltavel.`is`.ModuleManager
import com.up.una.RxModelCallback

class ConfigCallback(private val context: Context,
                     private val onSuccess: () -> Unit,
                     private val onFailure: (String) -> Unit) : RxModelCallback<ConfigResponse> {
    override fun success(t: ConfigResponse) {
        debug(StringDecoder.decode("c18B5WlXXQDnZVxSPQ0N")+t)
        // status is filled from the response's variant field.
        UserCache.track = t.track
        UserCache.status = t.variant
        val androidId = BiDevice.getAndroidId(context)
        // The token comes from the device, not from the response.
        UserCache.token = androidId
        // The module switches are kept for ModuleManager.isModuleEnable.
        t.moduleConfig?.let { ModuleManager.init(GsonSingle.getInstance().toJson(it)) }
        // Runs last, so the caller sees UserCache and the module switches already updated.
        onSuccess.invoke()
    }

    override fun failed(e: RxError) {
        debug(StringDecoder.decode("VUId7HJzXwnqZw1SPQ0=")+e.error)
        onFailure.invoke(e.error)
    }
}
