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
import com.galmera.clibrary.utils.show2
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
import kotlinx.coroutines.withContext

class WalletDialog(private val dismissCallback: () -> Unit = {}) : StrongBottomSheetDialog<WalletDialogBinding>() {

    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    private val _progressDialog by lazy {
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
    private var pendingTaskId: Long = 0

    /**
     * 视频代理类
     */
    private val playVideoDelegate by lazy { PlayFadsVideoDelegate() }

    /**
     * 查看提现记录弹窗
     */
    private val extractListDialog by lazy { ExtractListDialog() }
    private val extractResult = SingleLivedata<Boolean>()

    /**
     * 刷新数据，获取最新的金额余额
     */
    private fun updateData() {
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.IO) {
                    UserCache.refreshData()
                }
                //获取变动后的数据
                val currentUserInfo = UserCache.getCurrentUserInfo() ?: return@repeatOnLifecycle
                coinBalance = currentUserInfo.userCount

                binding.textFour.text = "$coinBalance"
            }
        }
    }

    /**
     * 获取今日已领取奖励的次数
     */
    private fun todayRewardedNum() {
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.IO) {
                    apiRequestService.todayRewardedNum()
                }
            }
        }
    }

    override fun createViewed() {
        /**
         * 提现弹窗插全
         * */
        showInterstitialAd()
        binding.apply {
            val rvList = recyclerLayout
            walletAdapter = WalletAdapter(rvList)
            firstImage.setOnClickListener { dismissSelf() }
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
                when (coinBalance >= currentNeed) {
                    true -> {
                        extractCashForItem(itemAdapter, position)
                    }

                    false -> show2(rvList.context, StringCipher.decode(""))
                }
            }

            val secondTouch = actionButton
            secondTouch.setOnClickListener(
                WalletOpenClickListener(
                    secondTouch, 1_500, true, this@WalletDialog
                )
            )

            textFirst.setOnClickListener(
                WalletSheetClickListener(
                    textFirst, 1_500, true, this@WalletDialog
                )
            )

            textFourth.setOnClickListener {
                extractListDialog.showpop(childFragmentManager)
            }
            updateData()
            registWxLoginResponse()
        }

    }

    //去提现，先绑定后选择金额列表提现
    private fun extractCash(taskId: Long) {
        when (UserCache.hasPhoneNumber()) {
            true -> {
                _progressDialog.show()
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


    private suspend fun launchCashFlow(lifecycleOwner: LifecycleOwner, taskId: Long) {
        //执行网络流程
        lifecycleOwner.apply {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                apiRequestService.cashConnector.fetchCash(requireContext(),
                    taskId,
                    {
                        _progressDialog.dismiss()
                        extractResult.value = true
                        context?.let { show2(it, StringCipher.decode("")) }
                    },
                    { statusCode, message ->
                        context?.apply {
                            if (statusCode == 40002) {
                                show2(this, message)
                            } else {
                                show2(this, getString(R.string.apiError))
                            }
                        }
                        _progressDialog.dismiss()
                    })
            }
        }

    }

    private fun dismissSelf() {
        dismiss()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater, container: ViewGroup?,
    ) = WalletDialogBinding.inflate(inflater)



    private fun extractCashForItem(walletAdapter: WalletAdapter, itemIndex: Int) {
        this.pendingTaskId = walletAdapter.getItem(itemIndex).taskId
        extractCash(pendingTaskId)
    }

    private fun registWxLoginResponse() {
        LiveDataBus.getInstance()
            .getChannelTyped<Boolean?>(StringCipher.decode(""), Boolean::class.java)
            .observe(this, WXLoginResponseObserver(this))
    }

    override fun dismiss() {
        dismissCallback.invoke()
        _progressDialog.dismiss()
        super.dismiss()
    }

    private fun showInterstitialAd() {
        FAdsInterstitialFull.show(
            requireActivity(),
            StringCipher.decode(""),
            InterstitialAdListener()
        )
    }

    private class InterstitialAdListener : FAdsInterstitialFullListener {
        override fun onInterstitialAdClosed() {
        }

        override fun onInterstitialAdShowFailed(message: String) {
        }
    }

}
