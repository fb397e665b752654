package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.NewUserReward
import com.galmera.clibrary.net.model.response.NewUserRewardData
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class NewUserRewardApi {
   fun fetchCheckNewUserReward(
      context: Context,
      onSuccess: (CheckNewUserRewardResponse) -> Unit,
      onFailure: (String) -> Unit
   ) {
      RxRequest.with(context)
         .setAction(StringDecoder.decode(""))
         .setKeyModel(KeyModel())
         .request(NewUserRewardCheckCallback(onSuccess, onFailure), CheckNewUserRewardResponse::class.java)
   }

   fun fetchNewUserReward(
      context: Context,
      id: Long,
      onSuccess: (NewUserReward) -> Unit,
      onFailure: (String) -> Unit
   ) {
      RxRequest.with(context)
         .setAction(StringDecoder.decode(""))
         .setKeyModel(KeyModel.create().of(StringDecoder.decode(""), id))
         .request(NewUserRewardCallback(onSuccess, onFailure), NewUserRewardData::class.java)

   }
}
