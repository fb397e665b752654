package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleListPopResponseData
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.utils.debug
import com.up.una.RxError
import com.up.una.RxModelCallback

class BubbleListPopCallback(
    private val successHandler: (List<BubbleListPopResponse>) -> Unit,
    private val failureHandler: (String) -> Unit
) : RxModelCallback<BubbleListPopResponseData> {

    override fun success(bubbleListPopResponse: BubbleListPopResponseData) {
        debug(bubbleListPopResponse.toString())
        successHandler.invoke(bubbleListPopResponse.getBubbleList())
    }

    override fun failed(error: RxError) {
        val errorMessage = error.getError()
        failureHandler.invoke(errorMessage)
    }
}
