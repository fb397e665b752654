/*
 * Issues two network requests through okhttpFlowRequest, each with a decoded path and a response
 * class. Request failures reach the caller's failError with the error text. Thrown exceptions are
 * swallowed by catchError, so neither callback fires for them. Each function suspends until its
 * flow collection ends.
 */
package com.galmera.clibrary.model.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.NewUserReward
import com.galmera.clibrary.net.model.response.NewUserRewardData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.up.una.net.KeyModel
import kotlinx.coroutines.flow.collect

class EvenlopeConnector {

    /**
     * Both callbacks default to no-ops, so callers may pass only the ones they need.
     */
    suspend fun checkNewUserReward(
        onSuccess: (CheckNewUserRewardResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) = okhttpFlowRequest(StringDecoder.decode("QF8G7XRDHgzrZVMELkJVVA=="), CheckNewUserRewardResponse::class.java) {
        failError(it.error)
    }.catchError { }.collect { response ->
        onSuccess(response)
    }

    suspend fun takeNewUserReward2(
        rewardId: Long,
        onSuccess: (NewUserReward) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        // The reward id is the single request parameter, sent under a decoded key.
        val params = KeyModel.create().of(StringDecoder.decode("RFEc6ElU"), rewardId)
        okhttpFlowRequest(StringDecoder.decode("QF8G7XRDHhvia1VBclVU"), NewUserRewardData::class.java, params) {
            failError(it.error)
        }.catchError { }.collect { response ->
            if (response.success()) {
                onSuccess(response.data)
            }
        }
    }
}
