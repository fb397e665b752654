/*
 * A NewbieGuide relative guide that, once its layout is inflated, points the Lottie view inside it
 * at an image asset folder and an animation file, both named by decrypted strings.
 */
package com.brideno.jibu.utils

import android.view.View

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.app.hubert.guide.model.RelativeGuide
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor

class RedPacketGuideView(
    fragment: Fragment,
    layoutRes: Int,
    gravity: Int,
    im: Int
) : RelativeGuide(
    layoutRes, gravity, im
) {
    override fun onLayoutInflated(view: View) {
        // The inflated layout must contain R.id.lottieAnimationView, or the next line throws a
        // NullPointerException.
        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        lottieAnimationView.imageAssetsFolder = StringDecryptor.decrypt("V0VZVFVAYkVSUlxVQOptUVdVQw==")
        lottieAnimationView.setAnimation(StringDecryptor.decrypt("V0VZVFVAYkVSUlxVQOdhRFEeWjwAbw=="))
    }
}
