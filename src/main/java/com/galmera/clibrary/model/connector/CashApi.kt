package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.CashResponse
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.model.response.WithdrawalsResponse
import com.galmera.clibrary.utils.getQueryId
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class CashApi {
    fun fetchCash(
          context: Context,
          id: Long,
          onSuccess: (String) -> Unit,
          onFailure: (Int, String) -> Unit
    ) {
         RxRequest.with(context)
               .setAction(StringDecoder.decode(""))
               .setKeyModel(
                    if (id > 0) {
                         KeyModel.create().of(StringDecoder.decode(""), StringDecoder.decode(""))
                              .of(StringDecoder.decode(""), id)
                    } else {
                         KeyModel.create().of(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
               )
               .request(CashCallback(onFailure, onSuccess), CashResponse::class.java)
    }

    fun fetchExtractHistory(
        context: Context,
        onSuccess: (List<ExtractCashHistoryResponse>) -> Unit,
        onFailure: (String) -> Unit
    ) {
         RxRequest.with(context)
              .setAction(StringDecoder.decode(""))
              .setKeyModel(KeyModel())
              .request(ExtractCashHistoryCallback(onFailure, onSuccess), ExtractCashHistoryResponse::class.java)

    }

    suspend fun fetchCashExtractList(
         context: Context,
         onSuccess: (CashExtractListResponse) -> Unit,
         onFailure: (String) -> Unit,
    ) {
         RxRequest.with(context)
              .setAction(StringDecoder.decode(""))
              .setKeyModel(KeyModel())
              .request(CashExtractListCallback(onFailure, onSuccess), CashExtractListResponse::class.java)

    }

    fun fetchWithdrawals(
         context: Context,
         value: String,
         onSuccess: (WithdrawalsResponse) -> Unit,
         onFailure: (String) -> Unit,
    ) {
         RxRequest.with(context)
              .setAction(StringDecoder.decode(""))
              .setKeyModel(
                   KeyModel.create().of(StringDecoder.decode(""), value)
                        .of(StringDecoder.decode(""), getQueryId())
              )
              .request(WithdrawalsCallback(onFailure, onSuccess), WithdrawalsResponse::class.java)
    }
}
