/*
 * Rebuilds DialogButtonUiModel from a Parcel through its Parcel constructor, and allocates
 * null-filled arrays of the requested size for Android.
 */
package com.custom.dynamic.uicomponents.dialog.button

import android.os.Parcel
import android.os.Parcelable

class DialogButtonUiModelCreator : Parcelable.Creator<DialogButtonUiModel> {

    override fun createFromParcel(parcel: Parcel): DialogButtonUiModel {
        return DialogButtonUiModel(parcel)
    }

    override fun newArray(size: Int): Array<DialogButtonUiModel?> {
        return arrayOfNulls(size)
    }
}
