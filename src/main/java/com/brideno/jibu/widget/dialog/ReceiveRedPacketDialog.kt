/*
 * Shows one red packet in one of three panels. createViewed picks the new-user panel or the packet
 * panel and keeps the receive panel hidden. The new-user path calls takeNewUserReward. The other
 * path calls openByVideo, which plays a rewarded video and then claims either a cash bubble or the
 * video bonus, with the result sent to showReceived or showFailure. entity, isReceived and the
 * shared progress dialog carry state between these steps, and onDismiss reports the outcome.
 */
package com.brideno.jibu.widget.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmera.clibrary.model.connector.NewUserRewardApi
import com.galmera.clibrary.model.connector.TakeMoreRewardType
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.show
import com.brideno.jibu.R
import com.brideno.jibu.databinding.ReceiveRedPacketBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.brideno.jibu.model.entity.ReceiveRedPacketEntity
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlin.jvm.internal.Ref

/**
 * A red packet. The new user's packet pays the new-user reward at once; any other is opened with a
 * rewarded video and pays the cash bubble taskId, or without a taskId (the surprise envelope, a
 * step packet) the video bonus. onRewardCloseListener runs on every close, onReceiveClickListener
 * once the new user's packet is taken.
 */
class ReceiveRedPacketDialog(
    private val isNewUser: Boolean = false,
    private val taskId: Long? = null,
    private val isSurprise: Boolean = false,
    private val onReceiveClickListener: () -> Unit = {},
    private val onRewardCloseListener: (isBigBubble: Boolean, received: Int) -> Unit = { _, _ -> },
) : BaseDialogFragment<ReceiveRedPacketBinding>() {

    // onRedPacketSnatched is called from onDismiss, and only when isReceived is true.
    interface OnRedPacketCallback {
        fun onRedPacketSnatched()
    }

    // Within this class it becomes true only after the new-user reward succeeds. onDismiss reads
    // it to choose what to report.
    var isReceived = false

    // A new entity unless setCallback supplies one. createViewed then overwrites its type and
    // taskId.
    private var entity = ReceiveRedPacketEntity()

    private var callback: OnRedPacketCallback? = null

    // Lazy, because requireContext throws until the fragment is attached. One instance is shared
    // by every request here.
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    // A null entity keeps the current one. To have the supplied title and amount shown, call this
    // before createViewed.
    fun setCallback(entity: ReceiveRedPacketEntity?, callback: OnRedPacketCallback) {
        if (entity != null) this.entity = entity
        this.callback = callback
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): ReceiveRedPacketBinding =
        ReceiveRedPacketBinding.inflate(inflater)

    override fun createViewed() {
        // Back presses and outside taps do not close the dialog; only the close views do.
        isCancelable = false
        // type 0 marks the new-user packet and 1 any other. A taskId outside Int range keeps only
        // its low 32 bits after toInt.
        entity.type = if (isNewUser) 0 else 1
        taskId?.let { entity.taskId = it.toInt() }
        binding.receive.root.visibility = View.GONE
        if (isNewUser) {
            binding.packet.root.visibility = View.GONE
            binding.newUser.root.visibility = View.VISIBLE
            binding.newUser.titleText.text = entity.title
            // The amount text is entity.getNum() followed directly by entity.unit.
            binding.newUser.amountText.text = entity.getNum() + entity.unit
            binding.newUser.openButton.setOnClickListener { takeNewUserReward() }
            binding.newUser.closeImage.setOnClickListener { dismiss() }
            binding.newUser.closeText.setOnClickListener { dismiss() }
        } else {
            binding.newUser.root.visibility = View.GONE
            binding.packet.title.text = entity.title
            binding.packet.text.text = entity.subTitle
            binding.packet.container.setOnClickListener { openByVideo() }
        }
        // Each dialog gives the listener a fresh LongRef, so nothing stored in it is shared with
        // other dialogs.
        binding.receive.openButton.setOnClickListener(
            RedPacketClickListener(binding.receive.openButton, 1500L, Ref.LongRef(), true, this),
        )
        binding.receive.closeImage.setOnClickListener { dismiss() }
        binding.receive.closeText.setOnClickListener { dismiss() }
    }

    private fun takeNewUserReward() {
        progressDialog.show()
        // A missing taskId is sent as 0L. isReceived is set before dismiss, so onDismiss reports
        // the packet as taken.
        NewUserRewardApi().fetchNewUserReward(requireContext(), taskId ?: 0L, { _ ->
            progressDialog.dismiss()
            isReceived = true
            dismiss()
            onReceiveClickListener()
        }, {
            // On failure the message is shown and the dialog closes with isReceived still false.
            progressDialog.dismiss()
            requireContext().show(it)
            dismiss()
        })
    }

    // The progress dialog stays up until the video resolves. It is closed when no video is
    // available, when the video closes without a reward, or when showing fails. A granted reward
    // leaves it up for showReceived or showFailure to close.
    private fun openByVideo() {
        progressDialog.show()
        PlayFadsVideoDelegate.getInstances().playRewardVideo(
            this,
            overTimesListener = {
                progressDialog.dismiss()
                requireContext().show(getString(R.string.home_no_video))
            },
            onAdRewarded = { ecpm ->
                val apiRequestService = ApiRequestService.INSTANCES
                if (taskId != null) {
                    // With a taskId the video's ecpm, cut to Int, is sent as the amount of a cash
                    // bubble (cash flag true, gold flag false). Without one, the MORE_REWARD bonus
                    // is fetched with task 0.
                    apiRequestService.bubbleConnector.takeBubble(requireContext(), taskId, ecpm.toInt(), true, false, ::showReceived, ::showFailure)
                } else {
                    apiRequestService.goldsConnector.fetchBubble(requireContext(), TakeMoreRewardType.MORE_REWARD, 0L, ::showReceived, ::showFailure)
                }
            },
            onRewardedVideoAdClosed = { granted, _ ->
                if (!granted) progressDialog.dismiss()
            },
            onRewardedVideoAdShowFailed = {
                progressDialog.dismiss()
            },
        )
    }

    private fun showReceived(response: BubbleResponse) {
        // The progress dialog is closed even when the fragment is no longer added. The views are
        // touched only while it is still added.
        progressDialog.dismiss()
        if (!isAdded) return
        // The credited points go into entity.redNum before the receive panel reads
        // entity.getNum().
        entity.redNum = response.points
        binding.packet.root.visibility = View.GONE
        binding.receive.root.visibility = View.VISIBLE
        binding.receive.titleText.text = entity.title
        binding.receive.senderText.text = entity.subTitle
        binding.receive.amountText.text = entity.getNum()
        binding.receive.digitText.text = entity.unit
        binding.receive.moneyText.text = getString(R.string.home_balance_points, response.totalPoints)
    }

    private fun showFailure(message: String) {
        progressDialog.dismiss()
        if (isAdded) requireContext().show(message)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isReceived) callback?.onRedPacketSnatched()
        // The listener runs on every close. Its first argument is true only for a surprise packet
        // that was received, and the count is 1 or 0; a surprise packet closed unopened gives
        // (false, 0).
        onRewardCloseListener(isSurprise && isReceived, if (isReceived) 1 else 0)
    }
}
