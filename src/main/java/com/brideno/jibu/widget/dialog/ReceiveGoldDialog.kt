/*
 * Shows the reward of a claimed gold bubble. The BubbleResponse is copied into a ReceiveGoldEntity
 * when the dialog object is built. createViewed formats the credited points and the new total into
 * string resources. Every dismissal, by the button or otherwise, runs onClose after the base
 * handling.
 */
package com.brideno.jibu.widget.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.brideno.jibu.R
import com.brideno.jibu.databinding.ReceiveGoldDialogBinding
import com.brideno.jibu.model.entity.ReceiveGoldEntity
import com.utils.library.widget.dialogPop.BaseDialogFragment

/**
 * The points a claimed gold bubble credited, and the new balance; onClose runs when it closes.
 */
class ReceiveGoldDialog(
    private val response: BubbleResponse,
    private val onClose: () -> Unit,
) : BaseDialogFragment<ReceiveGoldDialogBinding>() {

    /**
     * Filled at construction, so response must already hold pointsBubble, points and totalPoints
     * when the dialog is created.
     */
    private val entity = ReceiveGoldEntity().apply {
        taskId = response.pointsBubble.taskId
        num = response.points
        totalNum = response.totalPoints
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): ReceiveGoldDialogBinding =
        ReceiveGoldDialogBinding.inflate(inflater)

    override fun createViewed() {
        binding.amount.text = getString(R.string.home_gold_amount, entity.num)
        binding.description.text = getString(R.string.home_gold_balance, entity.totalNum)
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * super runs first, then onClose, on every close path and not only the button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
