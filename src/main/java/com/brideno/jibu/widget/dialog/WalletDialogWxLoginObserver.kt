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
import com.galmera.clibrary.utils.getQueryId
import com.galmera.clibrary.utils.setQueryId
import com.mdid.iidentifier.utils.BiDevice
import com.brideno.jibu.StringDecryptor

internal class WalletDialogWxLoginObserver(private val dialog: WalletDialog) : Observer<Boolean> {

    override fun onChanged(isWxInstalled: Boolean) {
        if (isWxInstalled) {
            val context = dialog.requireContext()
            GeneralBiTractUtils.tractEventJson(StringDecryptor.decrypt(""), mapOf(StringDecryptor.decrypt("") to StringDecryptor.decrypt("")))
            Main.getQueryID(context, BiDevice.getMetaValue(context, StringDecryptor.decrypt("")), StringDecryptor.decrypt(""), 1, Listener { queryId ->
                GeneralBiTractUtils.tractEventJson(StringDecryptor.decrypt(""), mapOf(StringDecryptor.decrypt("") to queryId))
                setQueryId(queryId)
                if (context is AppCompatActivity) {
                    context.lifecycleScope.launchWhenCreated {
                        observeWxLogin(dialog, context)
                    }
                } else if ((context as Any) is Fragment) {
                    val fragment = context as Any as Fragment
                    fragment.lifecycleScope.launchWhenCreated {
                        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            getQueryId()
                            dialog.lifecycleScope.launchWhenCreated {
                                observeWxLoginResult(fragment, dialog)
                            }
                        }
                    }
                }
            })

        } else {
            dialog.progressDialog.dismiss()
        }
    }
}
