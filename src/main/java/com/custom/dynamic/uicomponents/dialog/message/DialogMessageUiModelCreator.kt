package com.custom.dynamic.uicomponents.dialog.message

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator behind MessageUiModel.creator. It builds a base MessageUiModel for each parcelled list
 * entry.
 */
internal class DialogMessageUiModelCreator : Parcelable.Creator<MessageUiModel> {

    override fun createFromParcel(inParcel: Parcel): MessageUiModel {
        return MessageUiModel(inParcel)
    }

    override fun newArray(size: Int): Array<MessageUiModel?> {
        return arrayOfNulls(size)
    }
}
