package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.up.una.RxError
import com.up.una.RxModelCallback

class NewUserRewardCheckCallback (
     private val onSuccess: (CheckNewUserRewardResponse) -> Unit,
     private val onFailure: (String) -> Unit
) : RxModelCallback<CheckNewUserRewardResponse> {
     override fun success(response: CheckNewUserRewardResponse) {
          onSuccess.invoke(response)
     }

     override fun failed(error: RxError) {
          onFailure.invoke(error.error)
     }

}
