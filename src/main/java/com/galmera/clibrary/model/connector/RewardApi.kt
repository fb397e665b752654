package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleResponseData
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsPreviewResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponseData
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class RewardApi {
     fun fetchPointsPreview(
          context: Context,
          onSuccess: (PointsPreviewResponse) -> Unit,
          onFailure: (String) -> Unit
     ) {
          RxRequest.with(context)
               .setAction(StringDecoder.decode(""))
               .setKeyModel(KeyModel())
               .request(PointsPreviewCallback(onSuccess, onFailure), PointsPreviewResponse::class.java)
     }

     fun fetchRewardTime(
          context: Context,
          type: TakeMoreRewardType,
          onSuccess: (RewardTimeResponse) -> Unit,
          onFailure: (String) -> Unit
     ) {
          RxRequest.with(context)
               .setAction(StringDecoder.decode(""))
               .setKeyModel(KeyModel.create().of(StringDecoder.decode(""), type))
               .request(RewardTimeCallback(onSuccess, onFailure), RewardTimeResponseData::class.java)
     }

     fun fetchBubble(
          context: Context,
          type: TakeMoreRewardType,
          id: Long,
          onSuccess: (BubbleResponse) -> Unit,
          onFailure: (String) -> Unit
     ) {
          RxRequest.with(context)
               .setAction(StringDecoder.decode(""))
               .setKeyModel(if (type != TakeMoreRewardType.MORE_REWARD) {
                    KeyModel.create().of(StringDecoder.decode(""), id)
                         .of(StringDecoder.decode(""), type)
               } else {
                    KeyModel.create().of(StringDecoder.decode(""), type)
               } )
               .request(BubbleDataCallback(onSuccess, onFailure), BubbleResponseData::class.java)
     }

}
