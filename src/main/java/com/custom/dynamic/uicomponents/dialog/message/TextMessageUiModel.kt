/*
 * Plain-text dialog message. writeToParcel writes only the message string, which is exactly what
 * MessageUiModel.creator reads back to rebuild a TextMessageUiModel.
 */
package com.custom.dynamic.uicomponents.dialog.message

import android.os.Parcel
import com.custom.dynamic.uicomponents.option.MessageOption

open class TextMessageUiModel(val message: String?) : MessageUiModel() {

    override fun getMessageOption(): MessageOption {
        return MessageOption.DEFAULT_TEXT
    }

    override fun toString(): String {
        return "DialogTextMessageUiModel{message='"+ message + '\''+'}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }
}
