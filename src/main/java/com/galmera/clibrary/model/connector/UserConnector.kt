package com.galmera.clibrary.model.connector

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.galmera.clibrary.StringDecoder.decode
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.model.response.ConfigResponse
import com.galmera.clibrary.net.model.response.UserQualityTypeResponse
import com.galmera.clibrary.utils.getQueryId
import com.galmera.clibrary.utils.isBlank
import com.galmera.clibrary.utils.isNotBlank
import com.galmera.clibrary.utils.setQueryId
import com.mdid.iidentifier.utils.BiDevice
import com.up.una.RxInit
import com.up.una.RxRequest
import com.up.una.net.KeyModel

class UserConnector {

    fun checkUserQuality(
        activity: FragmentActivity,
        onSuccess: () -> Unit = UserQualitySuccess,
        onFailure: () -> Unit = UserQualityFailure,
        passTone: Boolean = false
    ) {
        GeneralBiTractUtils.generalTractState(decode(""), decode(""))
        GeneralBiTractUtils.tractEventJson(
            decode(""),
            mapOf(decode("") to decode(""))
        )
        val context: Context = activity
        Main.getQueryID(
            activity,
            BiDevice.getMetaValue(activity, decode("")),
            decode(""),
            1,
            object : Listener {
                override fun handler(s: String) {
                    GeneralBiTractUtils.tractEventJson(
                        decode(""),
                        mapOf(decode("") to s)
                    )
                    setQueryId(s)
                    if (context is AppCompatActivity) {
                        context.lifecycleScope.launchWhenCreated {
                            context.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                getQueryId()
                                RxRequest.with(activity)
                                    .setAction(decode(""))
                                    .setKeyModel(
                                        if (passTone) KeyModel() else KeyModel.create()
                                            .of(decode(""), getQueryId())
                                    )
                                    .request(
                                        UserQualityCallback(ParentCheck(onSuccess, onFailure)),
                                        UserQualityTypeResponse::class.java
                                    )
                            }
                        }
                    } else if ((context as Any) is Fragment) {
                        (context as Any as Fragment).lifecycleScope.launchWhenCreated {
                            (context as Any as Fragment).lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                getQueryId()
                                RxRequest.with(activity)
                                    .setAction(decode(""))
                                    .setKeyModel(
                                        if (passTone) KeyModel() else KeyModel.create()
                                            .of(decode(""), getQueryId())
                                    )
                                    .request(
                                        UserQualityRetryCallback(RetryParentCheck(onSuccess, onFailure)),
                                        UserQualityTypeResponse::class.java
                                    )
                            }
                        }
                    }
                }
            })
    }

    fun login(
        forceLogin: Boolean,
        context: Context,
        onSuccess: () -> Unit = LoginSuccess,
        onError: (String) -> Unit = LoginFailure
    ) = loginConfigAction(forceLogin, context, onSuccess, onError)

    fun loginConfigAction(
        forceLogin: Boolean,
        context: Context,
        successHandler: () -> Unit = LoginSuccess,
        failureHandler: (String) -> Unit = LoginFailure
    ) {
        val init = RxInit.with(context).setForceLogin(forceLogin)
        val map = mutableMapOf<String, Any>()
        if (UserCache.getPhoneNumber().isNotBlank()) {
            map[decode("")] = UserCache.getPhoneNumber()
            map[decode("")] =
                if (UserCache.getPhoneNumber().isBlank()) "" else decode("")
        }
        init.setLoginParams(map)
            .init(ConfigCallback(context, successHandler, failureHandler), ConfigResponse::class.java)
    }

}
