package com.brideno.jibu.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bytedance.msdk.adapter.util.ThreadHelper
import com.galmera.clibrary.utils.debug
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.bi.track.EventType
import com.brideno.jibu.bi.track.TractEventObject
import com.brideno.jibu.databinding.FragmentFadsWebBinding
import com.brideno.jibu.delegate.PlayFadsVideoDelegate
import com.brideno.jibu.model.viewmodel.FragmentFadsWebViewModel
import com.brideno.jibu.ui.activity.WebAdsActivity
import com.utils.library.ui.AbstractBaseFragment

class FadsWebFragment : AbstractBaseFragment<FragmentFadsWebBinding, FragmentFadsWebViewModel>() {

    private val tag = StringDecryptor.decrypt("")
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentFadsWebBinding {
        return FragmentFadsWebBinding.inflate(inflater)
    }

    @JavascriptInterface
    fun changeScene(sceneName: String) {
        debug(StringDecryptor.decrypt("") + sceneName)
    }

    override fun getViewModel(): Class<FragmentFadsWebViewModel> {
        return FragmentFadsWebViewModel::class.java
    }

    @SuppressLint("JavascriptInterface")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.webViewClient = WebViewClient()

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webView.onPause()
                }
            }
        }

        binding.webView.settings.apply {
            domStorageEnabled = true
            blockNetworkImage = false
            defaultTextEncodingName = StringDecryptor.decrypt("")
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.addJavascriptInterface(this, StringDecryptor.decrypt(""))
        binding.webView.loadUrl(StringDecryptor.decrypt(""));
        showBanner()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventMap(
            EventType.PAGE_DATI_TAP.value,
            mapOf(EventType.PAGE_DATI_TAP.value to EventType.PAGE_DATI_TAP.value)
        )
        binding.webView.onResume()
    }

    @JavascriptInterface
    fun showBanner() {

    }

    @JavascriptInterface
    fun hideBanner() {

    }


    @JavascriptInterface
    fun setBILog(key: String) {
        TractEventObject.tractEventMap(key, mapOf(key to key))
        debug(StringDecryptor.decrypt("") + key)
    }

    @JavascriptInterface
    fun showNewWebUrl(url: String) {
        WebAdsActivity.launcher.start(requireContext(), url)
        debug(StringDecryptor.decrypt("") + url)
    }

    @JavascriptInterface
    fun showRewardAd() {
        debug(StringDecryptor.decrypt(""))
        PlayFadsVideoDelegate.instances.playRewardVideo(this, {
        }, {
            ThreadHelper.runOnUiThread {
                binding.webView.loadUrl(StringDecryptor.decrypt(""))
            }
        }, { _, _ ->
        }, {
            ThreadHelper.runOnUiThread {
                binding.webView.loadUrl(StringDecryptor.decrypt(""))
            }
        })
    }
}
