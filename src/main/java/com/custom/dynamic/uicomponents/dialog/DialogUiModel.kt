/*
 * Holds one dialog's settings, from banner and title images and message entries to button setup,
 * checkbox text and colour and on/off flags, and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must cover the same fields in the same order, because a
 * Parcel is read back purely by position. CREATOR hands that constructor to Android.
 */
package com.custom.dynamic.uicomponents.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.custom.dynamic.uicomponents.dialog.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption

class DialogUiModel : Parcelable {
    /**
     * Defaults to -1 until set; whatever value is held, -1 included, is written and read back
     * unchanged.
     */
    @DrawableRes
    var bannerRes: Int = -1
    var title: String? = null

    @DrawableRes
    var titleImage: Int = -1
    var messageUiModels: List<MessageUiModel> = emptyList()
    var buttonOption: ButtonOption? = null
    var buttonUiModel: DialogButtonUiModel? = null
    var showCloseImage: Boolean = true
    var outSideCancel: Boolean = false
    var checked: Boolean = false
    var viewGone : Boolean = false
    var changeButtonPosition : Boolean = false
    var checkBoxText: String? = null
    var checkBoxColorOption: CheckBoxColorOption? = null

    internal constructor(parcel: Parcel) {
        bannerRes = parcel.readInt()
        title = parcel.readString()
        titleImage = parcel.readInt()
        // createTypedArrayList returns null only for a list written as null. writeToParcel never
        // writes one, so the !! holds for parcels it produced.
        messageUiModels = parcel.createTypedArrayList(MessageUiModel.creator)!!
        // Enums travel by constant name. A null name gives a null option, while a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        buttonOption = parcel.readString()?.let { ButtonOption.valueOf(it) }
        buttonUiModel = parcel.readParcelable(DialogButtonUiModel::class.java.classLoader)
        // Booleans take one byte each, written as 1 or 0, and any non-zero byte reads back as
        // true. So showCloseImage = true goes out as 1 and comes back as true.
        showCloseImage = parcel.readByte() != 0.toByte()
        outSideCancel = parcel.readByte() != 0.toByte()
        checked = parcel.readByte() != 0.toByte()
        viewGone = parcel.readByte() != 0.toByte()
        changeButtonPosition = parcel.readByte() != 0.toByte()
        checkBoxText = parcel.readString()
        checkBoxColorOption = parcel.readString()?.let { CheckBoxColorOption.valueOf(it) }
    }

    constructor()

    override fun toString(): String {
        return ("DialogUiModel{" +
                "bannerRes=" + bannerRes +
                ", title='" + title + '\''.toString() +
                ", titleImage=" + titleImage +
                ", messageUiModels=" + messageUiModels +
                ", buttonOption=" + buttonOption +
                ", buttonUiModel=" + buttonUiModel +
                ", showCloseImage=" + showCloseImage +
                ", outSideCancel=" + outSideCancel +
                ", checked=" + checked +
                ", viewGone=" + viewGone +
                ", changeButtonPosition=" + changeButtonPosition +
                ", checkBoxText=" + checkBoxText +
                ", checkBoxColorOption=" + checkBoxColorOption +
                '}'.toString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerRes)
        parcel.writeString(title)
        parcel.writeInt(titleImage)
        // Elements are written without their class names. The reader rebuilds each one as a text
        // entry through MessageUiModel.creator; link actions cannot be parcelled and stay behind.
        parcel.writeTypedList(messageUiModels)
        parcel.writeString(buttonOption?.name)
        parcel.writeParcelable(buttonUiModel, flags)
        parcel.writeByte((if (showCloseImage) 1 else 0).toByte())
        parcel.writeByte((if (outSideCancel) 1 else 0).toByte())
        parcel.writeByte((if (checked) 1 else 0).toByte())
        parcel.writeByte((if (viewGone) 1 else 0).toByte())
        parcel.writeByte((if (changeButtonPosition) 1 else 0).toByte())
        parcel.writeString(checkBoxText)
        parcel.writeString(checkBoxColorOption?.name)
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: DialogUiModelCreator = DialogUiModelCreator()
    }
}
