package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.PointsPreviewResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class PointsPreviewCallback(
     private val onSuccess: (PointsPreviewResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<PointsPreviewResponse> {
     override fun success(response: PointsPreviewResponse) {
          onSuccess.invoke(response)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }

}
