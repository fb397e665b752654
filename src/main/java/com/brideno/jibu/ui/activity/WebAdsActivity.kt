/*
 * Shows a web page in a WebView whose URL arrives as an Intent string extra. start() puts the URL
 * under the key returned by "RUJc".decrypt(), and onCreated configures the WebView and then reads
 * the URL back under the same key, so both sides must keep using that one key.
 */
package com.brideno.jibu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.brideno.jibu.R
import com.brideno.jibu.decrypt
import com.brideno.jibu.databinding.ActivityWebAdsBinding
import com.utils.library.ui.AbstractBaseActivity

class WebAdsActivity : AbstractBaseActivity<ActivityWebAdsBinding, ViewModel>() {

    override fun setBindinglayout(): ActivityWebAdsBinding {
        return ActivityWebAdsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(R.string.app_name)
        // This is the same key that start() writes; if only one side changes, getStringExtra
        // returns null.
        val url = "RUJc".decrypt()

        binding.apply {
            // A plain WebViewClient keeps link navigation inside this WebView, and the chrome
            // client below only drives the progress bar.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                    // Once progress reaches 99 or more the bar is hidden, and no shown code makes
                    // it visible again for later loads.
                    if (newProgress >= 99) {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            val webSettings = webView.settings
            //开启JS支持
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.javaScriptEnabled = true
            //支持缩放
            webSettings.setSupportZoom(true)
            //启用内置缩放装置
            webSettings.builtInZoomControls = true
            webSettings.useWideViewPort = true
            //自适应屏幕
            webSettings.loadWithOverviewMode = true
            webSettings.setDomStorageEnabled(true)
            // A missing extra falls back to an empty string rather than null.
            webView.loadUrl(intent.getStringExtra(url) ?: "")
        }
    }

    companion object launcher {
        fun start(context: Context, url: String) {
            Intent(context, WebAdsActivity::class.java).apply {
                putExtra("RUJc".decrypt(), url)
                context.startActivity(this)
            }
        }
    }

}
