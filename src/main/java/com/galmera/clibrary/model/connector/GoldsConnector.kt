package com.galmera.clibrary.model.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleResponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPreviewResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponseData
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.up.una.net.KeyModel

class GoldsConnector {

    suspend fun getGoldSPrivew(
        onSuccess: (PointsPreviewResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        okhttpFlowRequest(
            StringDecoder.decode(""),
            PointsPreviewResponse::class.java
        ) {
            failError(it.error)
        }.catchError() {
        }.collect {
            onSuccess.invoke(it)
        }
    }

    //领取金币
    suspend fun rewardGoldsTime(
        takeReward: TakeMoreRewardType,
        onSuccess: (RewardTimeResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        okhttpFlowRequest(
            StringDecoder.decode(""),
            RewardTimeResponseData::class.java, keyMap = KeyModel.create()
                .of(
                    StringDecoder.decode(""),
                    takeReward
                )
        ) {
            failError(it.error)
        }.catchError() {
        }.collect {
            onSuccess.invoke(it)
        }
    }

    //点击领取奖励
    suspend fun takeMoreReward(
        takeReward: TakeMoreRewardType,
        privewId: Long,
        onSuccess: (BubbleResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        okhttpFlowRequest(
            StringDecoder.decode(""),
            BubbleResponseData::class.java,
            keyMap = if (takeReward != TakeMoreRewardType.MORE_REWARD) {
                KeyModel.create()
                    .of(
                        StringDecoder.decode(""),
                        privewId
                    )
                    .of(StringDecoder.decode(""), takeReward)
            } else {
                KeyModel.create()
                    .of(StringDecoder.decode(""), takeReward)
            }
        ) {
            failError(it.error)
        }.catchError() {
        }.collect {
            onSuccess.invoke(it)
        }
    }

}
