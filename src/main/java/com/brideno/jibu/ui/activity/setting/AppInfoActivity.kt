/*
 * Shows diagnostic values in one text block: the cached token, scenes and track from UserCache and
 * the app version name, each after its own decrypted label and followed by a blank line.
 */
package com.brideno.jibu.ui.activity.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvitro.cblibrary.utils.AppUtils
import com.galmera.clibrary.core.cache.UserCache
import com.brideno.jibu.decrypt
import com.brideno.jibu.databinding.ActivityAppinfoBinding

class AppInfoActivity : AppCompatActivity() {

    private val binding by lazy { ActivityAppinfoBinding.inflate(layoutInflater) }

    /**
     * Lint is suppressed because the text is built by concatenation rather than from a formatted
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            textView.text =
                "UV5UQl8GZHlUDQ==".decrypt() + UserCache.getToken() + "\n\n" +
                        "1Yqk16TH5ba12bW9iD6uDQ==".decrypt() + UserCache.getScenes() + "\n\n" +
                        "REJRU1sKZA0=".decrypt() + UserCache.getTrack() + "\n\n" +
                        "U1hRXl4KbA0=".decrypt() + AppUtils.getVersionName(this@AppInfoActivity) + "\n\n"
        }
    }
}
