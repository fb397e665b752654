/*
 * Shows a seven-day check-in list in a dialog fragment. On creation it wires a click listener,
 * shows a native ad in the content container and requests the check-in list. The response is
 * stored, and bindViewData maps its records onto seven day labels, seven day icons, the total-days
 * label and the confirm button. launchSignIn sends a sign-in request for a task; on success it
 * reloads the list and opens a SignInDoubleDialog. Each request outcome is reported through
 * TractEventObject.tractCheckIn.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.net.model.response.SignInResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.calrovan.tt.ui.FAdsNative
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.checkin.CheckInTractModel
import com.brideno.jibu.databinding.SignDialogBinding
import com.utils.library.widget.dialogPop.BaseDialogFragment
import kotlin.jvm.internal.Ref

class SignListDialog : BaseDialogFragment<SignDialogBinding>(), View.OnClickListener {

    private val apiRequestService: ApiRequestService by lazy { ApiRequestService.INSTANCES }
    /**
     * The second dialog is created once, on first use, and that same instance is shown after every
     * successful sign-in.
     */
    private val signInDoubleDialog: SignInDoubleDialog by lazy { SignInDoubleDialog() }
    private var signListResponse: SignListResponse? = null

    /**
     * Both lists are refilled on every bind and emptied on dismiss, so index i in either list
     * lines up with checkinRecords[i].
     */
    private var textViews: MutableList<TextView> = ArrayList()
    private var imageViews: MutableList<ImageView> = ArrayList()

    override fun onClick(v: View?) {
        // Only a view with the id icon_image closes the dialog; any other click routed here is
        // ignored.
        if (v?.id == R.id.icon_image) {
            dismiss()
        }
    }

    private fun setupViewsAndAds() {
        binding.imgFirst.setOnClickListener(this)
        FAdsNative().show(requireContext(), StringDecryptor.decrypt("AQACAAhWMQgD"), binding.contentContainer)
    }

    private fun setSignListResponse(signListResponse: SignListResponse?) {
        this.signListResponse = signListResponse
    }

    internal fun launchSignIn(taskId: Long) {
        // launchWhenCreated suspends the block until the fragment's lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            apiRequestService.getSignConnector().requestSignDetail(requireContext(), taskId, { res: SignInResponse ->
                TractEventObject.tractCheckIn(
                    EventType.CHECK_IN.value,
                    CheckInTractModel(status = StringDecryptor.decrypt("1rig1brw"))
                )
                // This only starts a list refresh in a separate coroutine, so the second dialog
                // below can open before the new records are bound.
                updateDatas()
                signInDoubleDialog.setTaskInfo(taskId, StringDecryptor.decrypt("152O1bjf6ZK214qSig+FOtiXsqjzitWevNbg+ramttmSoYCMjtmSttXgprynptW6gQ=="))
                signInDoubleDialog.show(requireActivity().supportFragmentManager, StringDecryptor.decrypt("Q1lXXlkBRF9FUlxVK+phXF9X"))
            }, { errorMsg: String ->
                TractEventObject.tractCheckIn(
                    EventType.CHECK_IN.value,
                    CheckInTractModel(status = StringDecryptor.decrypt("1ZSB2ITK"))
                )
            })
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    private fun updateDatas() {
        lifecycleScope.launchWhenCreated {
            apiRequestService.getSignConnector().requestSignList(requireContext(), { res ->
                TractEventObject.tractCheckIn(
                    EventType.CHECK_IN.value,
                    CheckInTractModel(totalSignInDays = res.checkinDaysTotal)
                )
                setSignListResponse(res)
                bindViewData()
            }, { errorMsg: String ->

            })
        }
    }

    private fun bindViewData() {
        // Without clearing first, a second bind would leave fourteen views in each list. The loops
        // would then index checkinRecords past its seventh entry.
        textViews.clear()
        imageViews.clear()
        textViews.add(binding.dayFirst)
        textViews.add(binding.daySecond)
        textViews.add(binding.dayThird)
        textViews.add(binding.dayFourth)
        textViews.add(binding.dayFifth)
        textViews.add(binding.daySixth)
        textViews.add(binding.daySeventh)
        imageViews.add(binding.imgSecond)
        imageViews.add(binding.imgThird)
        imageViews.add(binding.imgFourth)
        imageViews.add(binding.imgFifth)
        imageViews.add(binding.imgSixth)
        imageViews.add(binding.imgSeventh)
        imageViews.add(binding.imgEight)
        signListResponse?.apply {
            // This needs checkinRecords to hold at least seven entries. Each label gets a fixed
            // prefix followed by that day's point value.
            for ((i, it) in this@SignListDialog.textViews.withIndex()) {
                it.text = StringDecryptor.decrypt("Gw==") + this.checkinRecords[i].pointsInfo.point
            }
            // The icons start at imgSecond, and index advances once per icon. So the seven icons
            // use records 0 to 6, the same as the labels. For example, imgEight is the seventh
            // icon and reads checkinRecords[6].
            var index = 0
            for (it in this@SignListDialog.imageViews) {
                // the last icon uses its own image when the status does not match
                if (it.id == binding.imgEight.id) {
                    it.setImageResource(
                        if (checkinRecords[index++].pointsInfo.pointsStatus == StringDecryptor.decrypt("c399YHwqVHV0"))
                            R.mipmap.sign_day_done else R.mipmap.sign_day_last
                    )
                } else {
                    it.setImageResource(
                        if (checkinRecords[index++].pointsInfo.pointsStatus == StringDecryptor.decrypt("c399YHwqVHV0"))
                            R.mipmap.sign_day_done else R.mipmap.sign_day_open)
                }
            }
            // If the fragment has no context, the button background is left unchanged, but the
            // rest of the binding still runs.
            context?.apply {
                binding.confirmButton.background = ContextCompat.getDrawable(
                    this,
                    if (todayCheckedIn) R.drawable.sign_button_done else R.drawable.sign_button_open
                )
            }
            binding.dayEight.text = checkinDaysTotal.toString()
            // A click listener is attached only while today is not checked in. It receives this
            // response, the binding, the dialog, the value 1500 and a new LongRef.
            if (!todayCheckedIn) {
                binding.confirmButton.setOnClickListener(
                    SignListClickListener(binding.confirmButton, 1500, Ref.LongRef(), true, this, binding, this@SignListDialog)
                )
            }
            TractEventObject.tractCheckIn(
                EventType.CHECK_IN.value,
                CheckInTractModel(signInDays = checkinDays)
            )
        }
    }

    override fun createViewed() {
        // The click listener and ad are set up before the list request starts, so they do not wait
        // on the network.
        setupViewsAndAds()
        updateDatas()
    }

    override fun dismiss() {
        // The view lists are emptied before the base dismiss runs.
        textViews.clear()
        imageViews.clear()
        super.dismiss()
    }

    override fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): SignDialogBinding {
        // The layout is inflated without the container, so it has no parent at inflation time.
        return SignDialogBinding.inflate(inflater)
    }

}
