package com.galmera.clibrary.config

import android.os.Parcel
import android.os.Parcelable

class ConfigBuilder() : Parcelable {
    var name: String = ""
    var cacheDir: String = ""
    var maxSize: String = ""
    var expireTime: String = ""
    var fileSuffix: String = ""
    var tag: String = ""
    var enabled: Boolean = false
    var debug: Boolean = false

    constructor(parcel: Parcel) : this() {
        name = parcel.readString().toString()
        enabled = parcel.readByte() != 0.toByte()
        debug = parcel.readByte() != 0.toByte()
        cacheDir = parcel.readString().toString()
        maxSize = parcel.readString().toString()
        expireTime = parcel.readString().toString()
        fileSuffix = parcel.readString().toString()
        tag = parcel.readString().toString()

    }

    fun build(): CacheConfig {
        return CacheConfig(
            name, enabled, debug,
            cacheDir,
            maxSize, expireTime, fileSuffix, tag
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeByte(if (debug) 1 else 0)
        parcel.writeString(cacheDir)
        parcel.writeString(maxSize)
        parcel.writeString(expireTime)
        parcel.writeString(fileSuffix)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: ConfigBuilderCreator = ConfigBuilderCreator()
    }
}
