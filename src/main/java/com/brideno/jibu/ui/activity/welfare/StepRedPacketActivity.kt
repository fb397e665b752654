/*
 * Runs a screen with five countdown slots, each wired through setTarget to a key, a text view and
 * an image view. When a slot's callback fires, openReceiveDialog logs an unpack event and shows
 * ReceiveRedPacketDialog. If a packet is snatched, it restarts that slot's countdown and resets
 * its text. setBindinglayout and getViewModel supply the view binding and the view model class to
 * AbstractBaseActivity.
 */
package com.brideno.jibu.ui.activity.welfare

import android.os.Bundle
import android.widget.TextView

import com.brideno.jibu.R
import com.brideno.jibu.StringDecoder
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.databinding.ActivityStepRedPacketBinding
import com.brideno.jibu.model.viewmodel.StepRedPacketActViewModel
import com.brideno.jibu.widget.LocalRedCountDownView
import com.brideno.jibu.widget.dialog.ReceiveRedPacketDialog
import com.utils.library.ui.AbstractBaseActivity

class StepRedPacketActivity : AbstractBaseActivity<ActivityStepRedPacketBinding, StepRedPacketActViewModel>() {
    /**
     * Receives the views of the slot that triggered it, so a snatch resets only that slot.
     */
    private fun openReceiveDialog(countDownView: LocalRedCountDownView, textView: TextView) {
        // Logs UNPACK_RED with one key-value pair before the dialog shows, so every opening is
        // tracked, even with no snatch.
        TractEventObject.tractEventMap(
            EventType.UNPACK_RED.name,
            mapOf(StringDecoder.decode("U1xZU1s=") to StringDecoder.decode("1beK177f"))
        )
        val dialog = ReceiveRedPacketDialog()
        // Only the snatch callback is given; the first argument is null.
        dialog.setCallback(null, object : ReceiveRedPacketDialog.OnRedPacketCallback {
            override fun onRedPacketSnatched() {
                // The countdown restarts and the text changes only after a snatch, not when the
                // dialog merely appears.
                countDownView.restart()
                textView.text = getString(R.string.strTxt178)
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("QF9Ab0IKZG9AUVNbCvc="))
    }

    override fun setBindinglayout(): ActivityStepRedPacketBinding {
        return ActivityStepRedPacketBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<StepRedPacketActViewModel> {
        return StepRedPacketActViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = StringDecoder.decode("15a/1bjG54qS1by1"))
        // Each slot has its own key, and its lambda passes that slot's countdown and text views to
        // openReceiveDialog.
        binding.countDownOne.setTarget(StringDecoder.decode("REhEeUQKbQFEWV1V"), binding.textOne,binding.imageOne){
            openReceiveDialog(binding.countDownOne, binding.textOne)
        }
        binding.countDownTwo.setTarget(StringDecoder.decode("REhEeUQKbQJEWV1V"), binding.textTwo,binding.imageTwo){
            openReceiveDialog(binding.countDownTwo, binding.textTwo)
        }
        binding.countDownThree.setTarget(StringDecoder.decode("REhEeUQKbQNEWV1V"), binding.textThree,binding.imageThree){
            openReceiveDialog(binding.countDownThree, binding.textThree)
        }
        binding.countDownFour.setTarget(StringDecoder.decode("REhEeUQKbQREWV1V"), binding.textFour,binding.imageFour){
            openReceiveDialog(binding.countDownFour, binding.textFour)
        }
        // The fifth slot is wired the same way as the other four.
        binding.countDownFive.setTarget(StringDecoder.decode("REhEeUQKbQVEWV1V"), binding.textFive,binding.imageFive){
            openReceiveDialog(binding.countDownFive, binding.textFive)
        }
    }
}
