package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.NewUserReward
import com.galmera.clibrary.net.model.response.NewUserRewardData
import com.up.una.RxError
import com.up.una.RxModelCallback

class NewUserRewardCallback (
    private val onSuccess: (NewUserReward) -> Unit,
    private val onFailure: (String) -> Unit
) : RxModelCallback<NewUserRewardData> {
    override fun success(response: NewUserRewardData) {
        onSuccess.invoke(response.previewModel)
    }

    override fun failed(error: RxError) {
        onFailure.invoke(error.error)
    }

}
