/*
 * Runs the red-packet withdrawal inside one dialog whose panels renderStateOf switches.
 * createViewed shows the confirm panel with the preview's total cash. The open button calls
 * extractCashOf, which either runs the quality check on the activity's scope or starts binding,
 * and the bind result comes back on the LiveDataBus channel observed by WxLoginObserver. The
 * dialog holds withdrawalResponse and redTakeMoreResponse, which renderStateOf reads. The
 * top-level functions reach its private members only through the public getters.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.model.response.PointsPreviewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.WithdrawalsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.LiveDataBus
import com.galmera.clibrary.utils.LiveEventHelper
import com.galmera.clibrary.utils.show
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ReceiveDialogBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlin.jvm.internal.Ref

/**
 * The red-packet withdrawal: the packet is opened (WeChat bound, user quality checked), the
 * backend pays it to WeChat, and a rewarded video can then double it.
 */
class WithdrawalsDialog(private val pointsResponse: PointsPreviewResponse) : BaseDialogFragment<ReceiveDialogBinding>() {

    /**
     * Lazy access to the shared ApiRequestService instance.
     */
    private val apiRequestService by lazy { ApiRequestService.INSTANCES }

    /**
     * Lazy, because requireContext throws until attached. Both the open flow and continueVideoOf
     * use this one instance.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    /**
     * Set through setWithdrawalResponse. The paid state shows its cash, or 0.0 while it is null.
     */
    private var withdrawalResponse: WithdrawalsResponse? = null

    var redTakeMoreResponse: PointsRedTakeMoreResponse? = null

    /**
     * These getters exist because the top-level functions below cannot read the class's private
     * members.
     */
    fun getApiRequestServiceOf(): ApiRequestService = apiRequestService

    fun getProgressDialogOf() = progressDialog

    fun getWithdrawalResponse(): WithdrawalsResponse? = withdrawalResponse

    fun setWithdrawalResponse(response: WithdrawalsResponse) {
        withdrawalResponse = response
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): ReceiveDialogBinding =
        ReceiveDialogBinding.inflate(inflater)

    override fun createViewed() {
        // Back presses and outside taps do not close the dialog; only the close views do.
        isCancelable = false
        // The amount is the totalCash of the preview passed in when the dialog was built.
        binding.redPacketReceiveNewUser.amountText.text = pointsResponse.totalCash.toString()
        binding.redPacketReceiveNewUser.openButton.setOnClickListener { extractCashOf(this) }
        binding.redPacketReceiveNewUser.closeImage.setOnClickListener { dismiss() }
        binding.redPacketReceiveNewUser.closeText.setOnClickListener { dismiss() }
        // Each dialog gives the throttled listener a fresh LongRef, so its stored state is not
        // shared between dialogs.
        binding.start.button.setOnClickListener(
            ThrottledClickListener(binding.start.button, 1500L, Ref.LongRef(), true, this),
        )
        binding.success.button.setOnClickListener { dismiss() }
        // the WeChat login started by extractCashOf reports back on this channel
        LiveDataBus.getInstance().getChannelTyped<Boolean>(StringDecryptor.decrypt(""), Boolean::class.java)
            .observe(this, WxLoginObserver(this))
        // Every withdrawal starts at the confirm panel.
        renderStateOf(ConfirmDialogSpec)
    }

    fun renderStateOf(state: WithdrawalDialogSpec) {
        // Each call sets all five panels, so only the panel matching state is visible. For
        // example, PaidDialogSpec shows only start, with the withdrawn cash in its label.
        val fail = binding.root.findViewById<View>(R.id.fail)
        binding.redPacketReceiveNewUser.root.visibility = if (state == ConfirmDialogSpec) View.VISIBLE else View.GONE
        binding.loading.root.visibility = if (state == InfoDialogSpec) View.VISIBLE else View.GONE
        binding.start.root.visibility = if (state == PaidDialogSpec) View.VISIBLE else View.GONE
        binding.success.root.visibility = if (state == DoubledDialogSpec) View.VISIBLE else View.GONE
        fail.visibility = if (state == WarnDialogSpec) View.VISIBLE else View.GONE
        when (state) {
            // The cash is 0.0 if no withdrawal response has been set yet.
            PaidDialogSpec -> binding.start.label.text = getString(R.string.home_withdrawn, withdrawalResponse?.cash ?: 0.0)
            DoubledDialogSpec -> {
                binding.success.title.text = getString(R.string.home_doubled)
                // The doubled points are shown as a plain number, 0 when the response or its
                // doublePointsModel is null.
                binding.success.message.text = (redTakeMoreResponse?.doublePointsModel?.points ?: 0).toString()
            }
            else -> {}
        }
    }
}

/**
 * Opening the packet: with WeChat bound the user's quality is checked first (QualityCheckRoutine),
 * else WeChat login starts and WxLoginObserver comes back here.
 */
fun extractCashOf(dialog: WithdrawalsDialog) {
    // The branch depends on whether UserCache holds a phone number.
    if (UserCache.hasPhoneNumber()) {
        val activity = dialog.requireActivity() as AppCompatActivity
        // requireActivity throws if the dialog is detached. The check runs on the activity's
        // lifecycleScope, so it is tied to the activity rather than the dialog and starts once the
        // activity is at least CREATED.
        activity.lifecycleScope.launchWhenCreated {
            activity.observeQualityAt(dialog)
        }
    } else {
        // Starts binding; its result returns through the channel observed in createViewed.
        LiveEventHelper.startBind(dialog.requireContext(), true)
    }
}

/**
 * Top-level form of the dialog's service getter.
 */
fun getApiRequestServiceOf(dialog: WithdrawalsDialog): ApiRequestService = dialog.getApiRequestServiceOf()

// the "double by video" button: a rewarded video, then the doubled red packet
fun continueVideoOf(dialog: WithdrawalsDialog) {
    // The progress dialog is closed when no video is available, when the video closes without a
    // reward, or when showing fails. A granted reward leaves it up and hands the ecpm to
    // continueVideoBubble.
    dialog.getProgressDialogOf().show()
    PlayFadsVideoDelegate.getInstances().playRewardVideo(
        dialog,
        overTimesListener = {
            dialog.getProgressDialogOf().dismiss()
            dialog.requireContext().show(dialog.getString(R.string.home_no_video))
        },
        onAdRewarded = { ecpm ->
            continueVideoBubble(dialog, ecpm)
        },
        onRewardedVideoAdClosed = { granted, _ ->
            if (!granted) dialog.getProgressDialogOf().dismiss()
        },
        onRewardedVideoAdShowFailed = {
            dialog.getProgressDialogOf().dismiss()
        },
    )
}
