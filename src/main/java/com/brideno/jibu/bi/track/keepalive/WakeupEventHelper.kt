package com.brideno.jibu.bi.track.keepalive

import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel

object WakeupEventHelper {

    /**
     *
     * @param channel 唤醒渠道
     * @param step 唤醒步骤
     */
    @JvmStatic
    fun trackWakeupEvent(channel: String, step: String) {
        val biEventModel = BiEventModel<WakeUpEventModel>()
        val mBiEventBody = WakeUpEventModel()
        mBiEventBody.wakeupChannel = channel
        mBiEventBody.wakeupStep = step
        biEventModel.eventName = WakeupEventType.WAKEUP_APP.eventName
        biEventModel.propertiesObject = mBiEventBody
        Bi.track(biEventModel)
    }

}
