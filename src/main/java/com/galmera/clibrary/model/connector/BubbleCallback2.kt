package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.BubbleReponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class BubbleCallback2(
     private val onSuccess: (BubbleResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<BubbleReponseData> {
     override fun success(response: BubbleReponseData) {
          onSuccess(response.pointsBubble)
     }

     override fun failed(error: RxError) {
          onFailure(error.error)
     }
}
