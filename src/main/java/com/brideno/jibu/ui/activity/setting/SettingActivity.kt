package com.brideno.jibu.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ActivitySettingBinding
import com.brideno.jibu.utils.ChannelNoticeText
import com.utils.library.ui.AbstractBaseActivity

class SettingActivity : AbstractBaseActivity<ActivitySettingBinding, ViewModel>() {

    override fun setBindinglayout(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = StringDecryptor.decrypt(""))
        setViewClickListener(
            binding.settingItem2,
            binding.settingItem1,
            binding.settingItem3,
            binding.extraLayout
        )
        binding.versionText.text = StringDecryptor.decrypt("")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_item_1 -> {
                CbWebViewActivity.launcher.launch(
                    this@SettingActivity,
                    ChannelNoticeText.getNoticeOne(this),
                    getString(com.utils.library.R.string.setting_policy),
                    AppInfoActivity::class.java
                )
            }
            R.id.setting_item_2 -> {
                CbWebViewActivity.launcher.launch(
                    this@SettingActivity,
                    ChannelNoticeText.getNoticeTwo(this),
                    getString(R.string.setting_service)
                )
            }
            R.id.setting_item_3 -> {
                CbWebViewActivity.launcher.launch(
                    this@SettingActivity,
                    ChannelNoticeText.getNoticeThree(this),
                    getString(R.string.setting_infoManager)
                )
            }

            R.id.extra_layout -> {
                try {
                    val intent = Intent(StringDecryptor.decrypt(""))
                    intent.data = Uri.fromParts(StringDecryptor.decrypt(""), packageName, null)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
