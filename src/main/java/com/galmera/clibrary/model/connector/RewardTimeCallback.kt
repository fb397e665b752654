package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponseData
import com.up.una.RxError
import com.up.una.RxModelCallback

class RewardTimeCallback(
     private val onSuccess: (RewardTimeResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<RewardTimeResponseData> {
     override fun success(response: RewardTimeResponseData) {
          onSuccess.invoke(response.video)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }

}
