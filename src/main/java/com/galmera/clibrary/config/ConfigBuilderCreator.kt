package com.galmera.clibrary.config

import android.os.Parcel
import android.os.Parcelable

class ConfigBuilderCreator : Parcelable.Creator<ConfigBuilder> {
    override fun createFromParcel(source: Parcel): ConfigBuilder {
        return ConfigBuilder(source)
    }

    override fun newArray(size: Int): Array<ConfigBuilder?> {
        return arrayOfNulls(size)
    }
}
