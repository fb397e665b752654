package com.custom.dynamic.uicomponents.dialog.message

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.option.MessageOption

/**
 * Base message entry. Subclasses override getMessageOption to report their own MessageOption.
 */
open class MessageUiModel : Parcelable {

    constructor()

    // The base model has no parcelled state to read.
    internal constructor(parcel: Parcel)

    open fun getMessageOption(): MessageOption {
        return MessageOption.DEFAULT_TEXT
    }

    override fun describeContents(): Int {
        return 0
    }

    // The base model has no message; a null string keeps the entry readable by the creator.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(null)
    }

    companion object MessageUiModelCreatorHolder {
        @JvmStatic
        val creator: Parcelable.Creator<MessageUiModel> = DialogMessageUiModelCreator()
    }
}
