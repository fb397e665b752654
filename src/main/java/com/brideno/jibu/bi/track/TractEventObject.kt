package com.brideno.jibu.bi.track

import com.galmera.clibrary.utils.debug
import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.checkin.CheckInTractModel
import com.brideno.jibu.bi.track.model.EventObjectModel
import org.json.JSONObject

object TractEventObject {


    /**
     * 签到事件
     */
    fun tractCheckIn(elementName: String, checkInTractModel: CheckInTractModel) {
        val e = BiEventModel<CheckInTractModel>()
        e.eventName = elementName
        e.propertiesObject = checkInTractModel
        Bi.track(e)
    }

    /**
     * 埋点事件
     */
    fun tractEventElement(elementName: String, model: EventObjectModel) {
        val jsonObj = JSONObject()
        if (model.show.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.show)
        }
        if (model.click.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.click)
        }
        if (model.number.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.number)
        }
        if (model.state.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.state)
        }
        if (model.home_click.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.home_click)
        }
        if (model.Obtainplan_state.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.Obtainplan_state)
        }
        if (model.receive.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.receive)
        }
        if (model.WeChat.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.WeChat)
        }
        if (model.money.isNotBlank()) {
            jsonObj.put(StringDecryptor.decrypt(""), model.money)
        }
        Bi.track(elementName, jsonObj)
    }

    fun tractEventMap(elementName: String, data: Map<String, Any>) {
        try {
            Bi.track(elementName, JSONObject(data))
        } catch (ex: Exception) {
            debug(
                StringDecryptor.decrypt("") + elementName + StringDecryptor.decrypt("") + data.toString()
            )
        }
    }

}
