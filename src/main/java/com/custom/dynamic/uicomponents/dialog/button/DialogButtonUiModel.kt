/*
 * Carries the positive button's style and title and the negative button's title. It parcels them
 * as three strings in a fixed order that the Parcel constructor reads back. DialogUiModel nests it
 * with writeParcelable, and CREATOR lets Android rebuild it.
 */
package com.custom.dynamic.uicomponents.dialog.button

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption

class DialogButtonUiModel : Parcelable {
    var positiveButtonStyleOption: PositiveButtonStyleOption? = null
    var positiveButtonTitle: String? = null
    var negativeButtonTitle: String? = null

    /**
     * Reads the style, the positive title, then the negative one, matching the order used in
     * writeToParcel.
     */
    internal constructor(parcel: Parcel) {
        // A null style name reads back as null; a name matching no PositiveButtonStyleOption
        // constant makes valueOf throw IllegalArgumentException.
        positiveButtonStyleOption = parcel.readString()?.let { PositiveButtonStyleOption.valueOf(it) }
        positiveButtonTitle = parcel.readString()
        negativeButtonTitle = parcel.readString()
    }

    constructor()

    override fun toString(): String {
        return ("DialogButtonUiModel{" +
                "positiveButtonStyleOption=" + positiveButtonStyleOption +
                ", positiveButtonTitle='" + positiveButtonTitle + '\''.toString() +
                ", negativeButtonTitle='" + negativeButtonTitle + '\''.toString() +
                '}'.toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positiveButtonStyleOption?.name)
        parcel.writeString(positiveButtonTitle)
        parcel.writeString(negativeButtonTitle)
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: DialogButtonUiModelCreator = DialogButtonUiModelCreator()
    }
}
