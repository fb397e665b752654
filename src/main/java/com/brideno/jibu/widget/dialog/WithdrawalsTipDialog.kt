package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brideno.jibu.databinding.DialogWithdrawalsTipBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment

class WithdrawalsTipDialog :
    BaseDialogFragment<DialogWithdrawalsTipBinding>() {
    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogWithdrawalsTipBinding {
        // Inflated with no parent, so the root's layout params are not resolved against viewGroup.
        return DialogWithdrawalsTipBinding.inflate(inflater)
    }

    override fun createViewed() {
        // Tapping the image closes the tip dialog.
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }
}
