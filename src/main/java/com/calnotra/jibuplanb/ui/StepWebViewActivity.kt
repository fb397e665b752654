package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.ActivityCwebStepBinding
import com.utils.library.ui.AbstractBaseActivity

/**
 * Plan B web page: shows the page at the given url under the given title.
 */
class StepWebViewActivity : AbstractBaseActivity<ActivityCwebStepBinding, ViewModel>() {

    companion object {
        fun launch(context: Context, url: String, title: String) {
            Intent(context, StepWebViewActivity::class.java).apply {
                // NEW_TASK lets a non-Activity context start this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // These keys must match the ones read in onCreated exactly, space included.
                putExtra("URL KEY", url)
                putExtra("TITLE KEY", title)
                context.startActivity(this)
            }
        }
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun setBindinglayout(): ActivityCwebStepBinding {
        return ActivityCwebStepBinding.inflate(layoutInflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(intent.getStringExtra("TITLE KEY"))
        // A plain WebViewClient keeps followed links inside this WebView instead of a browser.
        binding.webView.webViewClient = WebViewClient()
        // Without a url extra the page stays blank; the title extra may be null as well.
        intent.getStringExtra("URL KEY")?.let { binding.webView.loadUrl(it) }
    }
}
