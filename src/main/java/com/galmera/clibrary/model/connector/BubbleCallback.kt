package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.utils.debug
import com.up.una.RxError
import com.up.una.RxModelCallback

/**
 * 气泡
 */
class BubbleCallback(
    private val successHandler: (BubbleResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : RxModelCallback<BubbleResponse> {
    override fun success(response: BubbleResponse) {
        debug(response.toString())
        successHandler.invoke(response)
    }

    override fun failed(error: RxError) {
        val errorMessage = error.getError()
        failureHandler.invoke(errorMessage)
    }
}
