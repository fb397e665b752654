package com.galmera.clibrary.model.connector

import android.content.Context
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.net.model.response.BubbleListPopResponseData
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class BubbleConnector
{
    fun getPointsBubble(context: Context, callbackSuccess: ((List<BubbleListPopResponse>) -> Unit) = PointsBubbleSuccess, callbackFailure: ((String) -> Unit) = PointsBubbleFailure)
    {
        RxRequest.with(context).setAction(StringDecoder.decode("")).setKeyModel(KeyModel.create().of(StringDecoder.decode(""), StringDecoder.decode(""))).request(BubbleListPopCallback(callbackSuccess, callbackFailure), BubbleListPopResponseData::class.java)
    }
    
    fun takeBubble(context: Context, scenesId: Long?, type: Int, isRx: Boolean, isGold: Boolean = false, callbackSuccess: ((BubbleResponse) -> Unit) = BubbleSuccess, callbackFailure: ((String) -> Unit) = BubbleFailure)
    {
        val request = RxRequest.with(context).setAction(StringDecoder.decode(""))
        val model = KeyModel.create().of(StringDecoder.decode(""), scenesId)
            .of(StringDecoder.decode(""), type)
            .of(StringDecoder.decode(""), StringDecoder.decode(if (isRx) "" else ""))
            .of(StringDecoder.decode(""), StringDecoder.decode(""))
        if (isGold)
        {
            model.of(StringDecoder.decode(""), if (isGold) StringDecoder.decode("") else "")
        }
        request.setKeyModel(model).request(BubbleCallback(callbackSuccess, callbackFailure), BubbleResponse::class.java)
    }
    
    fun takeBubble(context: Context, scenesId: Long? = null, taskPlatformId: Long? = null, isDouble: Boolean, onSuccess: ((PointsRedTakeMoreResponse) -> Unit) = {}, onFailure: ((String) -> Unit) = {})
    {
        RxRequest.with(context).setAction(StringDecoder.decode("")).setKeyModel(
            KeyModel.create().of(StringDecoder.decode(""), scenesId)
                .of(StringDecoder.decode(""), taskPlatformId)
                .of(StringDecoder.decode(""), StringDecoder.decode(if (isDouble) "" else ""))
        ).request(PointsRedTakeMoreCallback(onSuccess, onFailure), PointsRedTakeMoreResponse::class.java)
    }
}
