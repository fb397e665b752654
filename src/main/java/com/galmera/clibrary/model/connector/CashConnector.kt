package com.galmera.clibrary.model.connector

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.CashResponse
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.model.response.WithdrawalsResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList
import com.galmera.clibrary.utils.deviceId
import com.up.una.net.KeyModel

class CashConnector {

    suspend fun extractCash(
        id: Long,
        onSuccess: (String) -> Unit = {},
        failError: (Int, String) -> Unit = { _, _ -> }
    ) {
        val url = StringDecoder.decode("")
        // the id is only sent when a positive one is given
        val keyModel = if (id > 0) {
            KeyModel.create()
                .of(StringDecoder.decode(""), StringDecoder.decode(""))
                .of(StringDecoder.decode(""), id)
        } else {
            KeyModel.create()
                .of(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        okhttpFlowRequest(url = url, clazz = CashResponse::class.java, params = keyModel, inError = {
            failError(it.code.toInt(), it.error)
        })
            .catchError { }
            .collect(ExtractCashCollector(onSuccess))
    }

    suspend fun getExtractCashList(
        onSuccess: (List<ExtractCashHistoryResponse>) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequestList(url, ExtractCashHistoryResponse::class.java, inError = {
            failError(it.error)
        })
            .catchError { }
            .collect(ExtractCashListCollector(onSuccess))
    }

    suspend fun getExtractCashTakeList(
        onSuccess: (response: CashExtractListResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        okhttpFlowRequest(
            url = url,
            clazz = CashExtractListResponse::class.java,
            inError = { failError(it.error) }).catchError { }
            .collect(ExtractCashTakeListCollector(onSuccess))
    }

    suspend fun redPacketWithDraws(
        amount: String,
        onSuccess: (response: WithdrawalsResponse) -> Unit = {},
        failError: (String) -> Unit = {}
    ) {
        val url = StringDecoder.decode("")
        val params = KeyModel.create()
            .of(StringDecoder.decode(""), amount)
            .of(StringDecoder.decode(""), deviceId())
        okhttpFlowRequest(
            url,
            WithdrawalsResponse::class.java,
            params,
            inError = { failError(it.error) })
            .catchError { }
            .collect(WithDrawlsCollector(onSuccess))
    }
}
