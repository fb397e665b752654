package com.galmera.clibrary.bi.net

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.model.NetEventModel
import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel
import com.up.una.net.KeyModel

object NetBiEventModel {

    fun track(
        actionName: String,
        successed: Boolean = false,
        message: String = "",
        requestModel: KeyModel? = null,
        responseModel: String? = null,
        start: Boolean = false
    ) {
        try {
            val biEventModel = BiEventModel<Any>()
            val eventMode = NetEventModel()
            if (start) eventMode.state = StringDecoder.decode("")
            eventMode.message = message
            eventMode.actionName = actionName
            if (requestModel != null) {
                eventMode.requestModel = requestModel.getMap().toString()
            }
            responseModel?.let {
                eventMode.responseModel = it
            }
            biEventModel.setEventName(NetEventType.INTERFACE_DETAILS.getValue())
            biEventModel.setPropertiesObject(eventMode)
            Bi.track(biEventModel)
        } catch (e: Exception) {
        }

    }

}
