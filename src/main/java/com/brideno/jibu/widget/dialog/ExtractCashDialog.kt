/*
 * Shows a dialog with a close image and an extract button. setupClicks, run from createViewed,
 * routes the close image to this dialog's onClick, which dismisses the dialog. The button gets its
 * own ExtractCashClickListener, which holds this dialog and can reach its internal isRequesting
 * and finishExtract.
 */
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
import kotlin.jvm.internal.Ref

class ExtractCashDialog : BaseDialogFragment<ExtractCashDialogBinding>(),
    View.OnClickListener {

    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    /**
     * Lazy, so the progress dialog is built on first use; requireContext throws if that first use
     * comes while the fragment is not attached.
     */
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    private val extractLivedata = SingleLivedata<Any>()

    /**
     * Set by the first accepted tap on the extract button (ExtractCashClickListener); the next
     * accepted tap closes the dialog.
     */
    internal var isRequesting = false

    override fun createViewed() {

        setupClicks()
    }

    internal fun finishExtract() {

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

    /**
     * Only the close image is handled here; any other id, or a null view, falls through the when
     * and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view -> {
                dismiss()
            }
        }
    }

    private fun setupClicks() {
        // The close image goes through onClick, while the button gets a separate listener, so
        // onClick never receives taps on the button.
        binding.imageView.setOnClickListener(this)

        // A fresh Ref.LongRef gives the listener its own mutable Long box starting at 0, which
        // nothing else here shares.
        binding.textView.setOnClickListener(
            ExtractCashClickListener(binding.textView, 1500L, Ref.LongRef(), true, this)
        )
    }
}
