package com.custom.dynamic.uicomponents.dialog.message

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator behind MessageUiModel.creator. Each parcelled list entry holds its message string and is
 * rebuilt as a TextMessageUiModel.
 */
internal class DialogMessageUiModelCreator : Parcelable.Creator<MessageUiModel> {

    override fun createFromParcel(inParcel: Parcel): MessageUiModel {
        return TextMessageUiModel(inParcel.readString())
    }

    override fun newArray(size: Int): Array<MessageUiModel?> {
        return arrayOfNulls(size)
    }
}
