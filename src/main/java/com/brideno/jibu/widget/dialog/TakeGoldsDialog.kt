/*
 * Dialog fragment that shows a coin amount and lets the user close it. setBindinglayout gives the
 * base class its TakeGoldsDialogBinding, and createViewed runs initViews. initViews records a
 * tracking event, copies content into amountText and wires the coin icon and the title to click
 * handlers. Taps on the icon go through onClick, while the title gets its own
 * TakeGoldsClickListener that also holds this dialog.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.checkin.CheckInTractModel
import com.brideno.jibu.databinding.TakeGoldsDialogBinding
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 领取金币dialog
 */
class TakeGoldsDialog : BaseDialogFragment<TakeGoldsDialogBinding>(), View.OnClickListener {

    private val apiRequestService by lazy { ApiRequestService.INSTANCES }

    /**
     * requireContext throws when the fragment is not attached, so the lazy delegate holds off
     * building the progress dialog until its first use.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }


    /**
     * Read only once, in initViews, so it must be set before createViewed runs; while it stays
     * empty, amountText shows nothing.
     */
    private var content = ""
    internal var amount = 0L

    /**
     * Stays null unless set elsewhere; while null, the first tap on the title only marks the
     * dialog.
     */
    internal var type: TakeGoldsDialogType? = null

    internal var isDismissed = false

    private fun initViews() {
        GeneralBiTractUtils.tractEventObject(
            EventType.NEWCOMER_WELFARE.value, CheckInTractModel(
                StringDecryptor.decrypt("1YGl15TV")
            ))
        binding.coinIcon.setOnClickListener(this)

        binding.amountText.text = content
        val titleText = binding.titleText
        // A new Ref.LongRef is made each time initViews runs, so the listener starts with a fresh
        // holder for every created view.
        titleText.setOnClickListener(TakeGoldsClickListener(titleText, 1500, Ref.LongRef(), true, this))
    }


    private fun takeBubblePop() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            }
        }
    }


    internal fun forwardTaskId(taskId: Long) {


    }
    override fun createViewed() {
        initViews()


    }

    override fun dismiss() {
        isDismissed = false
        super.dismiss()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): TakeGoldsDialogBinding {
        // viewGroup is not passed to inflate, so the layout is inflated with no parent.
        return TakeGoldsDialogBinding.inflate(inflater)
    }

    /**
     * Only a view with id R.id.icon_image dismisses the dialog; a null view or any other id falls
     * into the empty else branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_image -> {
                dismiss()
            }

            else -> {}
        }

    }
}
