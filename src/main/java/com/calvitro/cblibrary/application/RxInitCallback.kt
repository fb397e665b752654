/*
 * Passes RxInit's result on: failure keeps the privacy flag false, while success sets it to true
 * and starts the application's SDKs.
 */
package com.calvitro.cblibrary.application

import com.calvitro.cblibrary.utils.AppUtils
import com.up.una.RxCallback

internal class RxInitCallback(
    private val application: CBApplication
) : RxCallback {
    override fun failed(code: String, error: String) {
        AppUtils.setPrivacyAgreed(false)
    }

    override fun success(res: String) {
        AppUtils.setPrivacyAgreed(true)
        application.startSdks()
    }
}
