/*
 * A dialog fragment that offers to double a sign-in reward through a reward video and a sign-state
 * request. Setup binds the title text to a throttled click listener and the icon to closing the
 * dialog. launchSignInDouble shows a progress dialog, logs a check-in event and plays the video.
 * Its reward callback logs another event and requests the sign state for the task id. On success
 * it shows the points, changes the labels and zeroes taskId.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.show
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.bi.track.checkin.CheckInTractModel
import com.brideno.jibu.databinding.SignDoubleDialogBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import kotlin.jvm.internal.Ref

class SignInDoubleDialog :
    BaseDialogFragment<SignDoubleDialogBinding>(),
    View.OnClickListener {
    /**
     * Reset to 0 after a successful double, so a later tap closes the dialog instead.
     */
    internal var taskId:Long = 0L
    /**
     * Lazy, so requireContext runs only when the progress dialog is first used, by which time the
     * fragment must be attached.
     */
    private val progressDialog: SimpleProgressDialog by lazy {
        getShowSimpleDialogProgress(requireContext())
    }
    private val playVideoDelegate by lazy {
        PlayFadsVideoDelegate.instances
    }
    private val apiRequestService by lazy {
        ApiRequestService.INSTANCES
    }
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): SignDoubleDialogBinding {
        return SignDoubleDialogBinding.inflate(inflater)
    }

    override fun createViewed() {
        setupViews()

    }
    fun setTaskInfo(taskId:Long,title:String) {
        this.taskId = taskId
    }
    /**
     * Only the close icon is handled here; any other view, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.icon_image->{
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun dismiss() {
        super.dismiss()
    }
    /**
     * The title listener gets a 1500 ms interval, a fresh LongRef and this dialog; the icon goes
     * through onClick.
     */
    private fun setupViews(){
        binding.amountText.visibility = View.VISIBLE
        binding.titleText.setOnClickListener(
            SignInDoubleClickListener(binding.titleText, 1500L, Ref.LongRef(), true, this)
        )
        binding.iconImage.setOnClickListener(this)

    }
    internal fun launchSignInDouble(taskId:Long){
        // repeatOnLifecycle(CREATED) runs the block once the dialog is created, cancels it if the
        // lifecycle drops below CREATED and restarts it on return, so the progress, tracking and
        // video steps can run again.
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                progressDialog.show()
            TractEventObject.tractCheckIn(
                EventType.CHECK_IN.value,
                CheckInTractModel(
                    taskExternalCode =  StringDecryptor.decrypt("152O1bjf54+L1bC9hiGG2beh1ffu57y52aLh"),
                )
            )
            // The first callback dismisses the progress and shows the loading string. The second
            // carries the reward path. The third and fourth only dismiss the progress so it never
            // stays on screen.
            playVideoDelegate.playRewardVideo(
                this@SignInDoubleDialog,
                {
                    progressDialog.dismiss()
                    requireContext().show(getString(R.string.loading))
                },
                {
                    TractEventObject.tractCheckIn(
                        EventType.CHECK_IN.value,
                        CheckInTractModel(
                            taskExternalCode =  StringDecryptor.decrypt("1rig1brw"),
                        )
                    )
                    // On success the returned points go into messageText as text and taskId is
                    // zeroed. On failure a tracking event is logged and a message is shown through
                    // context?.show, so nothing is shown once the fragment has lost its context.
                    apiRequestService.signConnector.requestSignState(
                        requireContext(),
                        taskId = taskId,
                        onSuccess = {
                            progressDialog.dismiss()
                            binding.messageText.text = it.points.toString()
                            binding.confirmText.text = StringDecryptor.decrypt("1rGd1abz5rKY34y8hw231Y6n2cj+5Iix34zO")
                            binding.titleText.text = StringDecryptor.decrypt("15u71b3c6ZK21b+m")
                            this@SignInDoubleDialog.taskId = 0L
                        },
                        onFailure = {
                            TractEventObject.tractCheckIn(
                                EventType.CHECK_IN.value,
                                CheckInTractModel(
                                    taskExternalCode =  StringDecryptor.decrypt("1ZSB2ITK"),
                                )
                            )
                            progressDialog.dismiss()
                            context?.show(StringDecryptor.decrypt("14+L1bDi5ZSB2ISV"))
                        }
                    )
                },
                { _, _ -> progressDialog.dismiss() },
                {progressDialog.dismiss()}
            )

        }}
    }
}
