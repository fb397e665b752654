package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleResponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

/**
 * Unwraps the answer: onSuccess gets the inner pointsBubble, and onFailure gets only the RxError's
 * error string.
 */
class BubbleDataCallback(
     private val onSuccess: (BubbleResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<BubbleResponseData> {
     override fun success(response: BubbleResponseData) {
          onSuccess(response.pointsBubble)
     }

     override fun failed(error: RxError) {
          onFailure(error.error)
     }
}
