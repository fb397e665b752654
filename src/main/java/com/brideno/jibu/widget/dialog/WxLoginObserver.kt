package com.brideno.jibu.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.utils.getQueryId
import com.galmera.clibrary.utils.setQueryId
import com.galmera.clibrary.utils.show
import com.mdid.iidentifier.utils.BiDevice
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor

internal class WxLoginObserver(private val dialog: WithdrawalsDialog) : Observer<Boolean> {

    override fun onChanged(success: Boolean) {
        if (success) {
            val context: Context = dialog.requireContext()
            GeneralBiTractUtils.tractEventJson(
                StringDecryptor.decrypt(""),
                mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt(""))
            )
            val hashId = BiDevice.getMetaValue(
                context, StringDecryptor.decrypt("")
            )
            Main.getQueryID(context, hashId, StringDecryptor.decrypt(""), 1, object : Listener {
                override fun handler(queryId: String) {
                    GeneralBiTractUtils.tractEventJson(
                        StringDecryptor.decrypt(""),
                        mapOf(StringDecryptor.decrypt("") to queryId)
                    )
                    setQueryId(queryId)
                    // The host may be an activity or a fragment; both own a lifecycle scope
                    when (val owner: Any = context) {
                        is AppCompatActivity -> {
                            owner.lifecycleScope.launchWhenCreated {
                                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                                    getQueryId()

                                    getApiRequestServiceOf(dialog).getUserConnector().login(true, dialog.requireContext(), {
                                        dialog.requireContext().show(dialog.getString(R.string.wx_login_success_hint))
                                        if (UserCache.isActive()) {
                                            extractCashOf(dialog)
                                        }
                                    }, {
                                        dialog.dismiss()
                                    })
                                }
                            }
                        }
                        is Fragment -> {
                            owner.lifecycleScope.launchWhenCreated {
                                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                                    getQueryId()

                                    getApiRequestServiceOf(dialog).getUserConnector().login(true, dialog.requireContext(), {
                                        dialog.requireContext().show(dialog.getString(R.string.wx_login_success_hint))
                                        if (UserCache.isActive()) {
                                            extractCashOf(dialog)
                                        }
                                    }, {
                                        dialog.dismiss()
                                    })
                                }
                            }
                        }
                    }
                }
            })
        } else {
            dialog.dismiss()
        }
    }
}
