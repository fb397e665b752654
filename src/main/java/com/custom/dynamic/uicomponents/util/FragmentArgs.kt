/*
 * Reads a Parcelable from a Fragment's arguments Bundle, giving null when there are no arguments
 * or no value under key.
 */
package com.custom.dynamic.uicomponents.util

import android.os.Parcelable
import androidx.fragment.app.Fragment

object FragmentArgs {

    @JvmStatic
    fun getParcelable(fragment: Fragment, key: String?): Parcelable? {
        val args = fragment.arguments
        return args?.getParcelable(key)
    }
}
