/*
 * Shows the account page. Three entries open the privacy, rights and agreement pages in
 * StepWebViewActivity under the app's name, and a fourth opens this app's page in the system
 * settings. The page addresses come in through the three-argument constructor and are read from
 * the arguments only when an entry is tapped.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.calnotra.jibuplanb.ui.StepWebViewActivity

/**
 * privacy, right and user are the pages opened for the privacy, rights and agreement entries. They
 * are kept in the arguments, so the fragment the system creates again after a recreation has them.
 */
class MeFragment() : AbstractBaseFragment<PlanbFragmentMeBinding,ViewModel>() {

    constructor(privacy: String, right: String, user: String) : this() {
        arguments = bundleOf("privacy" to privacy, "right" to right, "user" to user)
    }

    /**
     * Each getter reads the arguments on every call. A fragment made with the no-argument
     * constructor and no arguments fails here, when an entry is tapped, not when the fragment is
     * created.
     */
    private val privacy get() = requireArguments().getString("privacy")!!
    private val right get() = requireArguments().getString("right")!!
    private val user get() = requireArguments().getString("user")!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PlanbFragmentMeBinding {
        return PlanbFragmentMeBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.navPrivacy.setOnClickListener {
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
                // This action opens the system details page of the package named in the package:
                // URI, which is this app.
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
