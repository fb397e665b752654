package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.calnotra.jibuplanb.ui.StepWebViewActivity

/**
 * privacy, right and user are the pages opened for the privacy, rights and agreement entries.
 */
class MeFragment(private val privacy: String, private val right: String, private val user: String) : AbstractBaseFragment<PlanbFragmentMeBinding,ViewModel>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PlanbFragmentMeBinding {
        return PlanbFragmentMeBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navPrivacy.setOnClickListener {
            // Each entry opens its page with the app name as the title.
            StepWebViewActivity.launch(requireContext(), privacy, getString(R.string.app_name))
        }
        binding.navRights.setOnClickListener {
            StepWebViewActivity.launch(requireContext(), right, getString(R.string.app_name))
        }
        binding.navAgreement.setOnClickListener {
            StepWebViewActivity.launch(requireContext(), user, getString(R.string.app_name))
        }
        binding.permissionSetting.setOnClickListener {
            try {
                // Opens this app's system details screen by package name. A missing handler is
                // caught and only logged.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", requireContext().getPackageName(), null)
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {

    }
}
