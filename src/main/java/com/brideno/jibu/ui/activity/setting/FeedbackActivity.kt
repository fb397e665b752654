/*
 * Collects user feedback and hands it to another app through a chooser. Tapping one of five type
 * buttons highlights it, resets the rest and stores its label in selectedType. A text watcher
 * keeps a character count in titleText, and the edit field is capped at 500 characters. The
 * toolbar's right item calls onToolbarRightClick, which builds an Intent from the stored type, the
 * content and contact fields and the to_email resource. The third button also counts rapid repeat
 * taps through clickTimer and, past a threshold, shows the Android ID in a toast.
 */
package com.brideno.jibu.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.mdid.iidentifier.utils.BiDevice
import com.brideno.jibu.R
import com.brideno.jibu.decrypt
import com.brideno.jibu.databinding.ActivityFeedbackBinding
import com.brideno.jibu.utils.ClickThrottle
import com.utils.library.ui.AbstractBaseActivity
import java.text.MessageFormat

class FeedbackActivity : AbstractBaseActivity<ActivityFeedbackBinding, ViewModel>() {

    /**
     * Throttle window passed to ClickThrottle; only isThrottled() is consulted, and only by the
     * third button.
     */
    private val clickTimer = ClickThrottle(3000)
    /**
     * Counts consecutive throttled taps on the third button; it goes back to 0 on any unthrottled
     * tap and after the ID toast.
     */
    private var clickCount = 0
    /**
     * Label of the chosen type button; it stays null until a button is tapped, and
     * onToolbarRightClick replaces null or empty with the other string.
     */
    private var selectedType: String? = null

    override fun setBindinglayout(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(R.string.feedback)
        // The right toolbar item shows the submit label and sends the feedback when tapped.
        getRightToolbarIcon().setText(R.string.push_user_agreement_submit)
        mToolbarRight.setOnClickListener { onToolbarRightClick() }
        // onClick handles only these five ids; any other view id that reaches it does nothing.
        setViewClickListener(
            binding.fifthButton,
            binding.fourthButton,
            binding.secondButton,
            binding.firstButton,
            binding.thirdButton
        )
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The count is taken from the edit field's full text, not from s or count, so the
            // figure is always the current length: 0 after clearing and at most 500 given the
            // filter below.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.titleText.text = MessageFormat.format(
                    "SwBNHwVfMA==".decrypt(),
                    binding.contentEdit.text.length
                )
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        // Replaces any filters already on the field with a single 500-character limit, so longer
        // input or pastes are cut to 500.
        binding.contentEdit.filters = arrayOf(
            InputFilter.LengthFilter(500)
        )
    }

    /**
     * Each branch does the same for its own button: background bg_16_radius and white text for it,
     * bordered background and black text for the other four, then selectedType set to its text.
     * Adding a sixth button means updating every branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.first_Button -> {
                binding.firstButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_radius)
                binding.secondButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fourthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.thirdButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fifthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.firstButton.setTextColor(resources.getColor(R.color.white))
                binding.secondButton.setTextColor(resources.getColor(R.color.black))
                binding.fourthButton.setTextColor(resources.getColor(R.color.black))
                binding.thirdButton.setTextColor(resources.getColor(R.color.black))
                binding.fifthButton.setTextColor(resources.getColor(R.color.black))
                selectedType = binding.firstButton.text.toString()
            }
            R.id.second_Button -> {
                binding.secondButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_radius)
                binding.firstButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fourthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.thirdButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fifthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.secondButton.setTextColor(resources.getColor(R.color.white))
                binding.firstButton.setTextColor(resources.getColor(R.color.black))
                binding.fourthButton.setTextColor(resources.getColor(R.color.black))
                binding.thirdButton.setTextColor(resources.getColor(R.color.black))
                binding.fifthButton.setTextColor(resources.getColor(R.color.black))
                selectedType = binding.secondButton.text.toString()
            }
            R.id.third_Button -> {
                binding.thirdButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_radius)
                binding.secondButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fourthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.firstButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fifthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.thirdButton.setTextColor(resources.getColor(R.color.white))
                binding.secondButton.setTextColor(resources.getColor(R.color.black))
                binding.fourthButton.setTextColor(resources.getColor(R.color.black))
                binding.firstButton.setTextColor(resources.getColor(R.color.black))
                binding.fifthButton.setTextColor(resources.getColor(R.color.black))
                selectedType = binding.thirdButton.text.toString()
                // 连续快速点击超过10次后显示Android ID
                if (clickTimer.isThrottled()) {
                    // The counter must exceed 10, so the toast appears on the 11th consecutive
                    // throttled tap; because clickCount resets to 0 afterwards, the next toast
                    // takes another 11.
                    clickCount++
                    if (clickCount > 10) {
                        clickCount = 0
                        val androidId = BiDevice.getAndroidId(this)
                        Toast.makeText(this, androidId, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Any tap that is not throttled starts the count over.
                    clickCount = 0
                }
            }
            R.id.fourth_Button -> {
                binding.fourthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_radius)
                binding.firstButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.secondButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.thirdButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fifthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fourthButton.setTextColor(resources.getColor(R.color.white))
                binding.firstButton.setTextColor(resources.getColor(R.color.black))
                binding.secondButton.setTextColor(resources.getColor(R.color.black))
                binding.thirdButton.setTextColor(resources.getColor(R.color.black))
                binding.fifthButton.setTextColor(resources.getColor(R.color.black))
                selectedType = binding.fourthButton.text.toString()
            }
            R.id.fifth_Button -> {
                binding.fifthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_radius)
                binding.firstButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.secondButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.thirdButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fourthButton.background = ContextCompat.getDrawable(this, R.drawable.bg_16_border_radius)
                binding.fifthButton.setTextColor(resources.getColor(R.color.white))
                binding.firstButton.setTextColor(resources.getColor(R.color.black))
                binding.secondButton.setTextColor(resources.getColor(R.color.black))
                binding.thirdButton.setTextColor(resources.getColor(R.color.black))
                binding.fourthButton.setTextColor(resources.getColor(R.color.black))
                selectedType = binding.fifthButton.text.toString()
            }
        }
    }

    /**
     * Runs on the toolbar submit tap. It fills in a default type, then builds the Intent with a
     * decrypted action, data URI and extra keys; the recipient extra is an array holding the
     * single to_email string.
     */
    private fun onToolbarRightClick() {
        if (TextUtils.isEmpty(selectedType)) {
            selectedType = getString(R.string.other)
        }
        try {
            Intent("UV5UQl8GZB5ZXkRVAfcuUVNEWSABL2N1fnQbIA==".decrypt()).also {
                it.data = Uri.parse("XVFZXEQAOg==".decrypt())
                it.putExtra(
                    "UV5UQl8GZB5ZXkRVAfcuVUhEQi5BRH1xeXw=".decrypt(), arrayOf(
                        getString(R.string.to_email)
                    )
                )
                it.putExtra("UV5UQl8GZB5ZXkRVAfcuVUhEQi5BUmVyenUMOw==".decrypt(), selectedType)
                it.putExtra(
                    "UV5UQl8GZB5ZXkRVAfcuVUhEQi5BVXVoZA==".decrypt(), MessageFormat.format(
                        "SwBNOtjulNeDi9am1ma8v9+MqjRefA==".decrypt(),
                        binding.contentEdit.text.toString(),
                        binding.contactEdit.text.toString()
                    )
                )
                // The Intent is wrapped in a chooser titled by feedback_intent, so the user picks
                // which app receives it.
                startActivity(Intent.createChooser(it, getString(R.string.feedback_intent)))
            }
        } catch (e: Exception) {
            // Any exception while building or starting the Intent shows the feedback_no_email
            // toast instead of propagating.
            Toast.makeText(this, R.string.feedback_no_email, Toast.LENGTH_LONG).show()
        }
    }
}
