/*
 * Shows a step figure and a stored weight. The step figure is the layout's initial number plus a
 * random increment, and calculateSteps regenerates that increment only when the time kept under
 * step_date is before today or more than 30 minutes of the current day's remainder have passed.
 * The weight button opens WeightDialog, whose StepWeightListener writes the new weight to the
 * store and to this fragment's view.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentStepBinding
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.calnotra.jibuplanb.ui.widget.WeightDialog
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class StepPlanbFragment : AbstractBaseFragment<PlanbFragmentStepBinding, ViewModel>() {

    companion object {
        /**
         * Shared with StepWeightListener, so both read and write the weight under the same key.
         */
        val weightKey = "WEIGHT_KEY"
    }



    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentStepBinding {
        return PlanbFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.weightText.text = MMKV.defaultMMKV().decodeString(weightKey, "0")
        binding.actionButton.setOnClickListener {
            val dialog = WeightDialog(requireActivity())
            dialog.setListener(StepWeightListener(this@StepPlanbFragment))
            dialog.show()
        }
        // The base count comes from the layout's text; toInt throws if that text is not an
        // integer.
        val stepCount = binding.stepText.text.toString().toInt()
        val step = calculateSteps(stepCount)
        binding.stepText.text = "$step 步"
        // Two figures derived from the step count, each with two decimals: 3520 steps gives 140.80
        // here and 15.84 below.
        binding.contentText.text = String.format("%.2f", step * 0.04)
        binding.contentText1.text = String.format("%.2f", step * 0.0045)
    }

    @SuppressLint("SimpleDateFormat")
    fun calculateSteps(baseSteps: Int): Int {
        val endStep = 4000
        val lastTime = MMKV.defaultMMKV().decodeString("step_date", DateUtil.yesterdayDateTime())
        val isBeforeToday = DateUtil.isBeforeToday(lastTime)
        if (isBeforeToday) {
            // nextInt(55) yields 0..54, so the increment is 1000..1054; the sum is capped at 4000,
            // so 2500+1020 returns 3520 but 3200+1000 returns 4000.
            val randStep = Random().nextInt(55) + 1000
            MMKV.defaultMMKV().encode("step_date", DateUtil.currentDateTime())
            MMKV.defaultMMKV().encode("step_last", randStep)
            val step = baseSteps + randStep
            if (step < endStep) {
                return step
            }
            return endStep
        }
        val curr = Date(System.currentTimeMillis()).time
        // step_date must be in the yyyy-MM-dd HH:mm:ss pattern that this parse expects.
        val lastDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lastTime)
        val diff = curr - lastDate.time
        val days = diff / (1000 * 60 * 60 * 24)
        // hours and min are the remainder after whole days; 45 minutes gives hours 0 and min 45,
        // so a new value is generated, while 20 minutes falls through to the stored step_last.
        val hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val min = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
        if (hours > 0 || min > 30) {
            val randStep = Random().nextInt(55) + 1000
            MMKV.defaultMMKV().encode("step_date", DateUtil.currentDateTime())
            MMKV.defaultMMKV().encode("step_last", randStep)
            val step = baseSteps + randStep
            if (step < endStep) {
                return step
            }
            return endStep
        }
        return MMKV.defaultMMKV().decodeInt("step_last")
    }

    override fun onClick(v: View) {

    }

}
