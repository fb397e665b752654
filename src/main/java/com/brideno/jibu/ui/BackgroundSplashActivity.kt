/*
 * Shows a full-screen splash ad inside a transparent container and closes the activity when the ad
 * flow ends. A progress dialog covers the wait until the ad shows, closes or fails. On close or
 * failure the dialog is dismissed and the activity finishes.
 */
package com.brideno.jibu.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calrovan.tt.ui.FAdsSplash
import com.calrovan.tt.ui.FAdsSplashListenerExtend
import com.brideno.jibu.StringDecryptor
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxGetColor

class BackgroundSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this)
        // The container fills the whole window because it is the view the ad is drawn into, passed
        // as the third argument of show.
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameLayout.setBackgroundColor(ktxGetColor(android.R.color.transparent))
        setContentView(frameLayout)

        val dialog = getShowSimpleDialogProgress()
        dialog.show()

        val fSplash = FAdsSplash()
        val code = StringDecryptor.decrypt("AQACAAdaMAMB")
        fSplash.show(this, code, frameLayout, object : FAdsSplashListenerExtend() {
            override fun onSplashAdClosed() {
                dialog.dismiss()
                finish()
            }

            override fun onSplashAdFailed(error: String) {
                dialog.dismiss()
                finish()
            }

            // Only the progress dialog goes away here; the activity stays open until the ad is
            // closed or fails.
            override fun onSplashAdShowed() {
                dialog.dismiss()
                super.onSplashAdShowed()
            }
        })
    }
}
