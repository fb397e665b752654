/*
 * Rebuilds DialogUiModel from a Parcel via its Parcel constructor, and allocates null-filled
 * arrays of the given size.
 */
package com.custom.dynamic.uicomponents.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogUiModelCreator : Parcelable.Creator<DialogUiModel> {

    override fun createFromParcel(parcel: Parcel): DialogUiModel {
        return DialogUiModel(parcel)
    }

    override fun newArray(size: Int): Array<DialogUiModel?> {
        return arrayOfNulls(size)
    }
}
