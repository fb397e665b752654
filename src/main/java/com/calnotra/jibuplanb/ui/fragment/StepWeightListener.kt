/*
 * Saves the weight confirmed in WeightDialog under StepPlanbFragment.weightKey and shows it at
 * once in that fragment's weight text.
 */
package com.calnotra.jibuplanb.ui.fragment

import com.calnotra.jibuplanb.databinding.PlanbFragmentStepBinding
import com.calnotra.jibuplanb.ui.widget.WeightDialog
import com.tencent.mmkv.MMKV

/**
 * 功能：
 * 1、更新UI
 * 2、更新数据
 */
internal class StepWeightListener(private val fragment: StepPlanbFragment) : WeightDialog.OnWeightChangeListener {
    override fun onWeightConfirmed(weight: String) {
        MMKV.defaultMMKV().encode(StepPlanbFragment.weightKey, weight)
        fragment.binding.weightText.text = weight
    }

}
