/*
 * Shows a bottom-sheet wallet that plays an interstitial ad on creation, then loads the points
 * balance and a list of cash-out tiers into a RecyclerView. When a tier is tapped, its required
 * points are compared with the stored balance. If the balance is enough, the tier's task id goes
 * to extractCash, which either starts a device-ID query or sends the user to phone binding. Helper
 * listener and task classes receive the dialog and call back into its internal members, such as
 * updateData, launchCashFlow and callDismissSelf. Each dismissal runs the caller's callback and
 * closes the progress spinner before the sheet closes.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.LiveDataBus
import com.galmera.clibrary.utils.LiveEventHelper
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.mdid.iidentifier.utils.BiDevice
import com.calrovan.tt.ui.FAdsInterstitialFull
import com.calrovan.tt.ui.FAdsInterstitialFullListener
import com.brideno.jibu.R
import com.brideno.jibu.StringCipher
import com.brideno.jibu.adapter.WalletAdapter
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.model.EventObjectModel
import com.brideno.jibu.databinding.WalletDialogBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * dismissCallback defaults to a no-op and runs on every dismiss, before the sheet itself closes.
 */
class WalletDialog(private val dismissCallback: () -> Unit = {}) : StrongBottomSheetDialog<WalletDialogBinding>() {

    internal val apiRequestService: ApiRequestService by lazy(ApiRequestServiceProvider)

    // One spinner instance is shared by updateData and extractCash. It needs an attached context
    // the first time it is touched.
    internal val progressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    /**
     * 当前钱包对应的积分余额
     */
    private var coinBalance: Int = 0

    /**
     * 钱包对应的列表数据
     */
    private var walletAdapter: WalletAdapter? = null


    /**
     * 当前提现的任务数据信息
     */
    internal var pendingTaskId: Long = 0

    /**
     * 视频代理类
     */
    internal val playVideoDelegate: PlayFadsVideoDelegate by lazy(PlayVideoDelegateProvider)

    /**
     * 查看提现记录弹窗
     */
    internal val extractListDialog: ExtractListDialog by lazy(ExtractListDialogProvider)
    // Any value posted here, true or false, triggers updateData once the view exists.
    internal val extractResult = SingleLivedata<Boolean>()

    /**
     * 刷新数据：提现档位列表和最新的积分余额
     */
    internal fun updateData() {
        // Each call launches a new coroutine. Its block runs while the dialog is at least CREATED
        // and is cancelled when the dialog is destroyed.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The cache refresh finishes on the IO dispatcher before the spinner appears and
                // before either request starts.
                withContext(Dispatchers.IO) {
                    UserCache.refreshData()
                }
                progressDialog.show()

                // Only this request controls the spinner, which closes on success or failure. An
                // empty tier list leaves the adapter's previous rows in place.
                apiRequestService.cashConnector.fetchCashExtractList(requireContext(), { res ->
                    progressDialog.dismiss()
                    if (res.taskList.isNotEmpty()) {
                        walletAdapter?.setNewDatas(res.taskList.toList())
                    }
                }, {
                    progressDialog.dismiss()
                })

                // The balance is kept for tap checks and shown in textFour. textThird wraps the
                // exchange value between two decrypted fragments. Failure is ignored and the old
                // values stay.
                apiRequestService.goldsConnector.fetchPointsPreview(requireContext(), { res ->
                    coinBalance = res.totalPoints
                    binding.textFour.text = "$coinBalance"
                    binding.textThird.text = StringDecryptor.decrypt("GNeKlg==") + res.exchange.toString() +
                            StringDecryptor.decrypt("GdW1sw==")
                }, {
                })
            }
        }
    }

    /**
     * 看视频领取今日奖励
     */
    private fun todayRewardedNum() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Reward loading is delegated to a task object that holds a reference to this
                // dialog.
                WalletDialogTodayRewardedNumTask(this@WalletDialog).run()
            }
        }
    }

    // This internal entry lets helper classes reach the private reward loader.
    internal fun callLoadTodayRewardedNum() = todayRewardedNum()

    override fun createViewed() {
        /**
         * 提现弹窗插全
         * */
        showInterstitialAd()
        binding.apply {
            val rvList = recyclerLayout
            // The adapter is created before the click handler is attached, so the handler's null
            // check only fails if the adapter is later cleared.
            walletAdapter = WalletAdapter(rvList)
            firstImage.setOnClickListener(WalletDismissListener(this@WalletDialog))
            tipImage.setOnClickListener(WalletTipClickListener(this@WalletDialog))
            rvList.layoutManager = LinearLayoutManager(root.context)
            rvList.adapter = walletAdapter
            rvList.setOnThrottleItemClick { _, _, position ->
                val itemAdapter = walletAdapter ?: return@setOnThrottleItemClick
                //拦截点击埋点
                TractEventObject.tractEventElement(
                    EventType.WALLET_MONEY.value,
                    EventObjectModel(action = StringCipher.decode("") + position + "1")
                )
                val currentNeed = itemAdapter.getItem(position).points
                // For example, with a balance of 300, a 500-point tier shows a toast, while a
                // 200-point tier goes to extractCashForItem.
                when (coinBalance >= currentNeed) {
                    true -> {
                        extractCashForItem(itemAdapter, position)
                    }

                    false -> rvList.context.show(StringCipher.decode(""))
                }
            }

            // The same LongRef instance, along with the 1_500 value, is handed to both button
            // listeners, so they share one timestamp holder.
            val lastClickTime = Ref.LongRef()
            actionButton.setOnClickListener(
                WalletOpenClickListener(
                    actionButton, 1_500, lastClickTime, true, this@WalletDialog
                )
            )

            textFirst.setOnClickListener(
                WalletSheetClickListener(
                    textFirst, 1_500, lastClickTime, true, this@WalletDialog
                )
            )

            textFourth.setOnClickListener {
                extractListDialog.showpop(childFragmentManager)
            }
            // First load. After this, each extractResult value reloads the tiers and the balance.
            updateData()
            extractResult.observe(this@WalletDialog) { updateData() }
            registerWxLoginResponse()
        }

    }

    //去提现，先绑定后选择金额列表提现
    internal fun extractCash(taskId: Long) {
        // Without a bound phone number, no request is made and the binding screen opens instead.
        when (UserCache.hasPhoneNumber()) {
            true -> {
                progressDialog.show()
                requireContext().apply {
                    GeneralBiTractUtils.tractEventJson(
                        StringCipher.decode(""),
                        hashMapOf(StringCipher.decode("") to StringCipher.decode(""))
                    )
                }
                //获取数盟设备查询ID
                Main.getQueryID(
                    requireContext(),
                    BiDevice.getMetaValue(requireContext(), StringCipher.decode("")),
                    StringCipher.decode(""),
                    1,
                    ExtractCashSdkListener(requireContext(), this, taskId)
                )

            }

            false -> {
                //跳转绑定
                LiveEventHelper.startBind(requireContext(), true)
            }
        }
    }


    // This suspends until the given owner is destroyed. The cash-out coroutine runs while that
    // owner is at least CREATED.
    internal suspend fun launchCashFlow(lifecycleOwner: LifecycleOwner, taskId: Long) {
        //执行网络流程
        lifecycleOwner.apply {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cashExtractCoroutine(this@WalletDialog, taskId)
            }
        }

    }

    private fun dismissSelf() {
        dismiss()
    }

    companion object {
        /**
         * Static access lets helper classes close the dialog without touching the private
         * dismissSelf.
         */
        @JvmStatic
        fun callDismissSelf(dialog: WalletDialog) = dialog.dismissSelf()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater, container: ViewGroup?,
    ) = WalletDialogBinding.inflate(inflater)



    private fun extractCashForItem(walletAdapter: WalletAdapter, itemIndex: Int) {
        // The task id is stored on the dialog as well as passed on directly.
        this.pendingTaskId = walletAdapter.getItem(itemIndex).taskId
        extractCash(pendingTaskId)
    }

    // Values on this typed Boolean channel are handled by WalletDialogWxLoginObserver, tied to
    // this dialog's lifecycle.
    private fun registerWxLoginResponse() {
        LiveDataBus.getInstance()
            .getChannelTyped(StringCipher.decode(""), Boolean::class.java)
            .observe(this, WalletDialogWxLoginObserver(this))
    }

    // Order matters here: callback first, then the spinner, then the sheet itself.
    override fun dismiss() {
        dismissCallback.invoke()
        progressDialog.dismiss()
        super.dismiss()
    }

    // The ad is started without waiting for it. Setup of the views continues on the next line
    // whatever the ad does.
    private fun showInterstitialAd() {
        FAdsInterstitialFull.show(
            requireActivity(),
            StringCipher.decode(""),
            InterstitialAdListener()
        )
    }

    // Both callbacks are empty, so closing the ad or failing to show it changes nothing in the
    // dialog.
    private class InterstitialAdListener : FAdsInterstitialFullListener {
        override fun onInterstitialAdClosed() {
        }

        override fun onInterstitialAdShowFailed(message: String) {
        }
    }

}
