/*
 * A TextView that starts pulsing as soon as it is constructed. Two float properties, named by
 * decrypted strings, move together from 0.9 to 1.1 and back again, forever. The AnimatorSet is
 * built lazily, and the init block builds it. isAnimating, startAnimation and stopAnimation all
 * act on that one set.
 */
package com.brideno.jibu.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.brideno.jibu.StringDecryptor

@SuppressLint("AppCompatCustomView")
class ScaleText constructor(context: Context?, attrs: AttributeSet?) : TextView(context!!, attrs) {

    private val animatorSet by lazy {
        AnimatorSet().apply {
            // The set's duration overrides both child animators. One full pulse, 0.9 to 1.1 and
            // back to 0.9, takes 500 + 500 = 1000 ms.
            duration = 500
            playTogether(
                ObjectAnimator.ofFloat(this@ScaleText, StringDecryptor.decrypt("Q1NRXFU3"), 0.9f, 1.1f).apply {
                    repeatMode = ObjectAnimator.REVERSE
                    // Because the repeat is INFINITE, the set never ends on its own, and
                    // isAnimating stays true until stopAnimation is called.
                    repeatCount = ObjectAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(this@ScaleText, StringDecryptor.decrypt("Q1NRXFU2"), 0.9f, 1.1f).apply {
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = ObjectAnimator.INFINITE
                }
            )
        }
    }

    val isAnimating
        get() = animatorSet.isRunning

    init {
        startAnimation()
    }

    fun startAnimation() {
        animatorSet.start()
    }

    fun stopAnimation(){
        // cancel leaves both properties at whatever values they had when it was called, somewhere
        // between 0.9 and 1.1.
        animatorSet.cancel()
    }
}
