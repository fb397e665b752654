package com.galmera.clibrary.bi.net

import com.galmera.clibrary.bi.model.GeneralTractModel
import com.mdid.iidentifier.ui.Bi
import com.mdid.iidentifier.ui.BiEventModel
import org.json.JSONObject

object GeneralBiTractUtils {

    /**
     * 普通默认示例
     */
    fun generalTractState(elementName: String, state: String) {
        val biEventModel = BiEventModel<Any>()
        biEventModel.setEventName(elementName)
        val tractModel = GeneralTractModel(state)
        biEventModel.setPropertiesObject(tractModel)
        Bi.track(biEventModel)
    }

    /**
     * 多参数类型示例
     */
    fun tractEventJson(eventName: String, map: Map<String, String>) {
        val jsonAttr = JSONObject()
        for (key in map.keys) {
            val value = map[key]
            jsonAttr.put(key, value)
        }
        Bi.track(eventName, jsonAttr)
    }

    /**
     * 自定义类型参数
     */
    fun tractEventObject(elementName: String, any: Any) {
        val biEventModel = BiEventModel<Any>()
        biEventModel.setEventName(elementName)
        biEventModel.setPropertiesObject(any)
        Bi.track(biEventModel)
    }

}
