/*
 * Shows six daily check-in cards and lets each be ticked at most once per day, keeping all state
 * in the default MMKV store. Each card owns two keys: an _img key holding the timestamp of its
 * last check-in and a _txt key holding its running check-in count. onFragmentViewCreated calls one
 * setup method per card. Each method reads both keys, sets the label and icon, and installs a
 * click listener only when the card is not yet checked today. That listener records the current
 * time and bumps the count. The cards share nothing but the store.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentRecordBinding
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.tencent.mmkv.MMKV
import java.util.Date

open class RecordFragment : AbstractBaseFragment<PlanbFragmentRecordBinding, ViewModel>() {

    /**
     * 早餐
     */
    private val morningImgKey = "checkMorning_img"
    /**
     * Each _img key stores a timestamp string and each _txt key an Int count; changing a literal
     * key string leaves values saved under the old one unread, so saved progress disappears.
     */
    private val morningTxtKey = "checkMorning_txt"

    /**
     * 午餐
     */
    private val noonImgKey = "checkNonning_img"
    private val noonTxtKey = "checkNonning_txt"

    /**
     * 晚餐
     */
    private val dinnerImgKey = "checkDinner_img"
    private val dinnerTxtKey = "checkDinner_txt"

    /**
     * 粉色时刻
     */
    private val pinkImgKey = "checkPink_img"
    private val pinkTxtKey = "checkPink_txt"

    /**
     * 睡觉打卡
     */
    private val sleepImgKey = "checkSleep_img"
    private val sleepTxtKey = "checkSleep_txt"

    /**
     * 起床打卡
     */
    private val wakeupImgKey = "checkWakeup_img"
    private val wakeupTxtKey = "checkWakeup_txt"

    /**
     * True when the stored check-in time (DateUtil.currentDateTime()) falls on today's date in
     * DateUtil.getDateFormat().
     */
    private fun isCheckedOn(time: String): Boolean {
        // The match is by string prefix: today is formatted with DateUtil.getDateFormat(), and the
        // stored check-in time must start with that text.
        val date = Date()
        val timestamp = DateUtil.getDateFormat().format(date)
        // A check-in from any earlier day fails the prefix match, so the card shows as unchecked
        // again at the first render after the date changes.
        return time.startsWith(timestamp)
    }

    @SuppressLint("SetTextI18n")
    private fun setupDinnerCard() {
        // save is captured by the click listener below and incremented there, so the label and the
        // stored count move together without re-reading the _txt key.
        var save = MMKV.defaultMMKV().decodeInt(dinnerTxtKey, 0)
        // A zero count, which includes a missing key, shows the unchecked label; otherwise the
        // count is interpolated, so 3 becomes 已打卡3天.
        binding.txtDinner.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String
        // Already checked today: show the tick and attach no listener, so this render offers no
        // way to add a second increment.
        if (isCheckedOn(checkData)) {
            binding.imgCheckDinner.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckDinner.setImageResource(R.mipmap.add_icon)
            binding.imgCheckDinner.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(dinnerImgKey, "") as String
                // The timestamp is re-read on every click, so a second tap after a successful
                // check-in returns here instead of counting twice.
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(dinnerImgKey, DateUtil.currentDateTime())
                binding.imgCheckDinner.setImageResource(R.mipmap.check_icon)
                // The count is a total of check-in days, not a streak; skipping a day leaves it
                // unchanged instead of resetting it.
                save += 1
                MMKV.defaultMMKV().encode(dinnerTxtKey, save)
                binding.txtDinner.text = "已打卡${save}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupMorningCard() {
        // Same flow as setupDinnerCard, using the morning keys and views.
        var save = MMKV.defaultMMKV().decodeInt(morningTxtKey, 0)
        binding.txtMorning.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(morningImgKey, "") as String
        if (isCheckedOn(checkData)) {
            binding.imgCheckMorning.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckMorning.setImageResource(R.mipmap.add_icon)
            binding.imgCheckMorning.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(morningImgKey, "") as String
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(morningImgKey, DateUtil.currentDateTime())
                binding.imgCheckMorning.setImageResource(R.mipmap.check_icon)
                save += 1
                MMKV.defaultMMKV().encode(morningTxtKey, save)
                binding.txtMorning.text = "已打卡${save}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupNoonCard() {
        // Same flow as setupDinnerCard, using the noon keys and views.
        var save = MMKV.defaultMMKV().decodeInt(noonTxtKey, 0)
        binding.txtNooning.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(noonImgKey, "") as String
        if (isCheckedOn(checkData)) {
            binding.imgCheckNooning.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckNooning.setImageResource(R.mipmap.add_icon)
            binding.imgCheckNooning.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(noonImgKey, "") as String
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(noonImgKey, DateUtil.currentDateTime())
                binding.imgCheckNooning.setImageResource(R.mipmap.check_icon)
                save += 1
                MMKV.defaultMMKV().encode(noonTxtKey, save)
                binding.txtNooning.text = "已打卡${save}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupPinkCard() {
        // Same flow as setupDinnerCard, using the pink keys and views.
        var save = MMKV.defaultMMKV().decodeInt(pinkTxtKey, 0)
        binding.txtPink.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String
        if (isCheckedOn(checkData)) {
            binding.imgCheckPink.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckPink.setImageResource(R.mipmap.add_icon)
            binding.imgCheckPink.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(pinkImgKey, "") as String
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(pinkImgKey, DateUtil.currentDateTime())
                binding.imgCheckPink.setImageResource(R.mipmap.check_icon)
                save += 1
                MMKV.defaultMMKV().encode(pinkTxtKey, save)
                binding.txtPink.text = "已打卡${save}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupSleepCard() {
        // Same flow as setupDinnerCard, using the sleep keys and views.
        var save = MMKV.defaultMMKV().decodeInt(sleepTxtKey, 0)
        binding.txtSleep.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String
        if (isCheckedOn(checkData)) {
            binding.imgCheckSleep.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckSleep.setImageResource(R.mipmap.add_icon)
            binding.imgCheckSleep.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(sleepImgKey, "") as String
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(sleepImgKey, DateUtil.currentDateTime())
                binding.imgCheckSleep.setImageResource(R.mipmap.check_icon)
                save += 1
                MMKV.defaultMMKV().encode(sleepTxtKey, save)
                binding.txtSleep.text = "已打卡${save}天"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupWakeupCard() {
        // Same flow as setupDinnerCard, using the wake-up keys and views.
        var save = MMKV.defaultMMKV().decodeInt(wakeupTxtKey, 0)
        binding.txtWakeup.text = if (save == 0) "未打卡" else "已打卡${save}天"
        val checkData = MMKV.defaultMMKV().decodeString(wakeupImgKey, "") as String
        if (isCheckedOn(checkData)) {
            binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon)
        } else {
            binding.imgCheckWakeup.setImageResource(R.mipmap.add_icon)
            binding.imgCheckWakeup.setOnClickListener {
                val lastData = MMKV.defaultMMKV().decodeString(wakeupImgKey, "") as String
                if (isCheckedOn(lastData)) {
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(wakeupImgKey, DateUtil.currentDateTime())
                binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon)
                save += 1
                MMKV.defaultMMKV().encode(wakeupTxtKey, save)
                binding.txtWakeup.text = "已打卡${save}天"
            }
        }
    }

    /**
     * Card clicks are handled by the listeners set in the setup methods, so this override does
     * nothing.
     */
    override fun onClick(v: View) {

    }

    /**
     * No screen-specific ViewModel is used; the plain ViewModel class satisfies the base class.
     */
    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cards are independent, so their order does not matter; each call reads its keys
        // fresh, so a recreated view reflects the latest stored state.
        setupDinnerCard()
        setupMorningCard()
        setupNoonCard()
        setupPinkCard()
        setupSleepCard()
        setupWakeupCard()
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentRecordBinding {
        // Inflates from the fragment's own layoutInflater, not the passed inflater, with no parent
        // attached.
        return PlanbFragmentRecordBinding.inflate(layoutInflater)
    }
}
