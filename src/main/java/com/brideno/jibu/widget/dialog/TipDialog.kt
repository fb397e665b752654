/*
 * Small dialog fragment that inflates DialogTipBinding and dismisses itself when its image view is
 * tapped; it keeps no state of its own.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brideno.jibu.databinding.DialogTipBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment

class TipDialog :
    BaseDialogFragment<DialogTipBinding>() {


    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): DialogTipBinding =
        DialogTipBinding.inflate(inflater)

    override fun createViewed() {
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }


}
