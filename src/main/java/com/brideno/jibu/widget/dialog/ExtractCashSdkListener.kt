/*
 * Handles the SDK result: it logs the result to analytics, saves it with setQueryId, then starts
 * lifecycle-bound coroutines chosen by the context's type. An activity hands off to
 * activityRepeatCoroutine. A fragment leads to a user-quality check: success runs
 * cashExtractCoroutine for taskId, and failure shows the kill-app dialog.
 */
package com.brideno.jibu.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.utils.getQueryId
import com.galmera.clibrary.utils.setQueryId
import com.brideno.jibu.StringDecryptor
import com.utils.library.utils.ktxKillAppDialog

/**
 * Колбэк SDK проверки устройства.
 *
 * Отправляет событие аналитики с полученным id, сохраняет его и
 * запускает дальнейшую проверку пользователя в жизненном цикле экрана.
 */
class ExtractCashSdkListener(
    internal val context: Context,
    internal val dialog: WalletDialog,
    internal val taskId: Long,
) : Listener {
    override fun handler(result: String) {
        // The event name and key are decrypted on each call; the value is the raw result.
        GeneralBiTractUtils.tractEventJson(StringDecryptor.decrypt("Q1hFXVUBZ29ZVA=="),
            mapOf(StringDecryptor.decrypt("WVQ=") to result))
        // Stored before any coroutine starts, so the later getQueryId call reads this result.
        setQueryId(result)
        // Any other Context type stops here, with the id stored but no follow-up work started.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launchWhenCreated { activityRepeatCoroutine(context, dialog) }
        } else if ((context as Any) is Fragment) {
            val fragment = context as Any as Fragment
            fragment.lifecycleScope.launchWhenCreated {
                // The block runs while the fragment is at least CREATED and is cancelled when the
                // fragment is destroyed.
                fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    getQueryId()
                    dialog.lifecycleScope.launchWhenCreated {
                        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            val userConnector = dialog.apiRequestService.userConnector
                            userConnector.checkUserQuality(dialog.requireActivity(), {
                                dialog.lifecycleScope.launchWhenCreated {
                                    dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                        // This is bound to the dialog's lifecycle, so withdrawal
                                        // stops if the dialog is destroyed.
                                        cashExtractCoroutine(dialog, taskId)
                                    }
                                }
                            }, {
                                ktxKillAppDialog(dialog.requireContext())
                            })
                        }
                    }
                }
            }
        }
    }
}
