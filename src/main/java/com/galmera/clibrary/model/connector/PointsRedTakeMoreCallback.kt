package com.galmera.clibrary.model.connector

import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.utils.debug
import com.up.una.RxError
import com.up.una.RxModelCallback

class PointsRedTakeMoreCallback(
    private val successHandler: (PointsRedTakeMoreResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : RxModelCallback<PointsRedTakeMoreResponse> {
    override fun success(response: PointsRedTakeMoreResponse) {
        debug(response.toString())
        successHandler.invoke(response)
    }

    override fun failed(error: RxError) {
        val errorMessage = error.getError()
        failureHandler.invoke(errorMessage)
    }
}
