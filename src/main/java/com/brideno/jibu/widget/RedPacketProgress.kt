package com.brideno.jibu.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.galmera.clibrary.utils.InlandMmkvUtils
import com.galmera.clibrary.utils.StringUtils
import com.galmera.clibrary.utils.ToastUtils
import com.brideno.jibu.StringDecoder
import com.brideno.jibu.databinding.IncludeMainBannerBinding
import com.brideno.jibu.utils.DateUtils
import com.utils.library.R
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable

class RedPacketProgress(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var clickListener: ItemClickListener? = null

    private val binding by lazy {
        IncludeMainBannerBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        initViews(context)
    }

    fun refresh() {
        resetInvalidFlags()
        updateStage1()
        updateStage2()
        updateStage3()
        updateStage4()
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }

    fun setStageClicked(type: Int) {
       InlandMmkvUtils.getInstance().putString(
           StringDecoder.decode("") + type,
           DateUtils.getCurrentDate()
       )
    }

    /**
     * Clears a stage's pass flag once its saved record has expired.
     */
    private fun resetInvalidFlags() {
        val stage1Record = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        val stage2Record = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        val stage3Record = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        val stage4Record =  InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        if (stage1Record.isNotEmpty()){
            if (DateUtils.isExpired(stage1Record)){
                InlandMmkvUtils.getInstance().set(StringDecoder.decode(""), false)
            }
        }
        if (stage2Record.isNotEmpty()){
            if (DateUtils.isExpired(stage2Record)){
                InlandMmkvUtils.getInstance().set(StringDecoder.decode(""), false)
            }
        }
        if (stage3Record.isNotEmpty()){
            if (DateUtils.isExpired(stage3Record)){
                InlandMmkvUtils.getInstance().set(StringDecoder.decode(""), false)
            }
        }
        if (stage4Record.isNotEmpty()){
            if (DateUtils.isExpired(stage4Record)){
                InlandMmkvUtils.getInstance().set(StringDecoder.decode(""), false)
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(context: Context) {
        addView(binding.root)
        binding.seekBar.setOnTouchListener(ConsumeTouchListener)
        binding.seekBar.isClickable = false
    }

    private fun updateStage1() {
        val clickDate = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        if (InlandMmkvUtils.getInstance().get(StringDecoder.decode(""))){
            binding.seekBar.progress = 25
            binding.viewOne.background = ktxGetDrawable(binding.root.context, R.drawable.round_red_full)
            binding.textOne.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            binding.textFive.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            if (StringUtils.isEmpty(clickDate) || DateUtils.isExpired(clickDate)) {
                binding.imageFive.visibility = View.VISIBLE
                binding.imageOne.setOnClickListener {
                    clickListener?.onStageSelected(1)
                }
                binding.imageFive.setOnClickListener {
                    clickListener?.onStageSelected(1)
                }
            } else {
                binding.imageFive.visibility = View.GONE
                binding.imageOne.setOnClickListener {
                    ToastUtils.show(
                        binding.root.context,
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            binding.seekBar.progress = 0
            binding.viewOne.background = ktxGetDrawable(binding.root.context, R.drawable.circle_gray_20)
            binding.textOne.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.textFive.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.imageFive.visibility = View.GONE
            binding.imageOne.setOnClickListener {
                ToastUtils.show(
                    binding.root.context,
                    StringDecoder.decode("")
                )
            }
        }
    }

    private fun updateStage2() {
        val clickDate = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        if (InlandMmkvUtils.getInstance().get(StringDecoder.decode(""))){
            binding.seekBar.progress = 50
            binding.viewTwo.background = ktxGetDrawable(binding.root.context, R.drawable.round_red_full)
            binding.textTwo.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            binding.textSix.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            if (StringUtils.isEmpty(clickDate) || DateUtils.isExpired(clickDate)) {
                binding.imageSix.visibility = View.VISIBLE
                binding.imageTwo.setOnClickListener {
                    clickListener?.onStageSelected(2)
                }
                binding.imageSix.setOnClickListener {
                    clickListener?.onStageSelected(2)
                }
            } else {
                binding.imageSix.visibility = View.GONE
                binding.imageTwo.setOnClickListener {
                    ToastUtils.show(
                        binding.root.context,
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            binding.viewTwo.background = ktxGetDrawable(binding.root.context, R.drawable.circle_gray_20)
            binding.textTwo.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.textSix.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.imageSix.visibility = View.GONE
            binding.imageTwo.setOnClickListener {
                ToastUtils.show(
                    binding.root.context,
                    StringDecoder.decode(if (binding.seekBar.progress == 25) "" else "")
                )
            }
        }
    }

    private fun updateStage3() {
        val clickDate = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        if (InlandMmkvUtils.getInstance().get(StringDecoder.decode(""))){
            binding.seekBar.progress = 75
            binding.viewThree.background = ktxGetDrawable(binding.root.context, R.drawable.round_red_full)
            binding.textThree.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            binding.textSeven.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            if (StringUtils.isEmpty(clickDate) || DateUtils.isExpired(clickDate)) {
                binding.imageSeven.visibility = View.VISIBLE
                binding.imageThree.setOnClickListener {
                    clickListener?.onStageSelected(3)
                }
                binding.imageSeven.setOnClickListener {
                    clickListener?.onStageSelected(3)
                }
            } else {
                binding.imageSeven.visibility = View.GONE
                binding.imageThree.setOnClickListener {
                    ToastUtils.show(
                        binding.root.context,
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            binding.viewThree.background = ktxGetDrawable(binding.root.context, R.drawable.circle_gray_20)
            binding.textThree.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.textSeven.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.imageSeven.visibility = View.GONE
            binding.imageThree.setOnClickListener {
                ToastUtils.show(
                    binding.root.context,
                    StringDecoder.decode(if (binding.seekBar.progress == 50) "" else "")
                )
            }
        }
    }

    private fun updateStage4() {
        val clickDate = InlandMmkvUtils.getInstance().getString(StringDecoder.decode(""), "")
        if (InlandMmkvUtils.getInstance().get(StringDecoder.decode(""))){
            binding.seekBar.progress = 100
            binding.viewFour.background = ktxGetDrawable(binding.root.context, R.drawable.round_red_full)
            binding.textFour.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            binding.textEight.setTextColor(ktxGetColor(binding.root.context, R.color.white))
            if (StringUtils.isEmpty(clickDate) || DateUtils.isExpired(clickDate)) {
                binding.imageEight.visibility = View.VISIBLE
                binding.imageFour.setOnClickListener {
                    clickListener?.onStageSelected(4)
                }
                binding.imageEight.setOnClickListener {
                    clickListener?.onStageSelected(4)
                }
            } else {
                binding.imageEight.visibility = View.GONE
                binding.imageFour.setOnClickListener {
                    ToastUtils.show(
                        binding.root.context,
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            binding.viewFour.background = ktxGetDrawable(binding.root.context, R.drawable.circle_gray_20)
            binding.textFour.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.textEight.setTextColor(ktxGetColor(binding.root.context, R.color.text_black_333333))
            binding.imageEight.visibility = View.GONE
            binding.imageFour.setOnClickListener {
                ToastUtils.show(
                    binding.root.context,
                    StringDecoder.decode(if (binding.seekBar.progress == 75) "" else "")
                )
            }
        }
    }

    interface ItemClickListener {
        fun onStageSelected(position: Int)
    }
}
