/*
 * Shows one URL in a WebView under a toolbar whose title the caller passes. The title and the
 * optional target class are kept in companion fields rather than in the intent, so the most recent
 * launch sets them for every instance. On the policy screen, tapping the title more than thirty
 * times opens the target class.
 */
package com.calvitro.cblibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.calvitro.cblibrary.R
import com.calvitro.cblibrary.databinding.ActivityCwebBinding
import com.utils.library.ui.AbstractBaseActivity

class CbWebViewActivity : AbstractBaseActivity<ActivityCwebBinding, ViewModel>() {
    private var clickCount = 0
    companion object launcher {
        private var toolbarTitle = ""
        private var targetClass: Class<*>? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. Passing no target
         * resets targetClass to null.
         */
        fun launch(hostContext: Context, url: String?, title: String, target: Class<*>? = null) {
            toolbarTitle = title
            Intent(hostContext, CbWebViewActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("URL KEY", url)
                targetClass = target

                hostContext.startActivity(this)
            }
        }
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun setBindinglayout(): ActivityCwebBinding {
        return ActivityCwebBinding.inflate(layoutInflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = toolbarTitle)
        findViewById<WebView>(R.id.web_view).apply {
            // A null URL leaves the page blank. Setting a WebViewClient keeps link navigation
            // inside this view.
            intent.getStringExtra("URL KEY").also { url ->
                webViewClient = WebViewClient()
                if (url != null) {
                    loadUrl(url)
                }
            }
        }
        // The counter belongs to each instance and is never reset, so every tap from the 31st on
        // starts the target again.
        if(toolbarTitle == getString(R.string.setting_policy) && targetClass != null){
            mToolbarTitle.setOnClickListener {
                clickCount++
                if (clickCount > 30) {
                    startActivity(Intent(this, targetClass))
                }
            }
        }
    }
}
