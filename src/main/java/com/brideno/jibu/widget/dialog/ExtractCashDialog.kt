package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.brideno.jibu.R
import com.brideno.jibu.databinding.ExtractCashDialogBinding
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment

/**
 * Dialog for withdrawing cash, with a cancel button and an extract button.
 */
class ExtractCashDialog : BaseDialogFragment<ExtractCashDialogBinding>(),
    View.OnClickListener {

    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    private val extractLivedata = SingleLivedata<Any>()

    /**
     * Guards the extract button against repeat taps while a request is running; nothing shown here
     * sets it to true.
     */
    private var requesting = false

    override fun createViewed() {

        setupClicks()
    }

    private fun onExtractFinished() {

    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ExtractCashDialogBinding {
        return ExtractCashDialogBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.extractCancelBtn -> {
                dismiss()
            }
        }
    }

    private fun setupClicks() {
        binding.extractCancelBtn.setOnClickListener(this)

        // A tap that arrives while requesting is true returns at once and does nothing.
        binding.extractBtn.click {
            if (requesting)
                return@click
        }
    }
}
