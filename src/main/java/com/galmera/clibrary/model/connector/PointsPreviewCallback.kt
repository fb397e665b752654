package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class PointsPreviewCallback(
     private val onSuccess: (PointsPrivewResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<PointsPrivewResponse> {
     override fun success(response: PointsPrivewResponse) {
          onSuccess.invoke(response)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }

}
