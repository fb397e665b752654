package com.galmera.clibrary.config

import android.os.Parcel
import android.os.Parcelable

class ConfigBuilder() : Parcelable {
    private var name: String = ""
    private var cacheDir: String = ""
    private var maxSize: String = ""
    private var expireTime: String = ""
    private var fileSuffix: String = ""
    private var tag: String = ""
    private var enabled: Boolean = false
    private var debug: Boolean = false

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

    fun setName(name: String) = apply { this.name = name }

    fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

    fun setDebug(debug: Boolean) = apply { this.debug = debug }

    fun setCacheDir(cacheDir: String) = apply { this.cacheDir = cacheDir }

    fun setMaxSize(maxSize: String) = apply { this.maxSize = maxSize }

    fun setExpireTime(expireTime: String) = apply { this.expireTime = expireTime }

    fun setFileSuffix(fileSuffix: String) = apply { this.fileSuffix = fileSuffix }

    fun setTag(tag: String) = apply { this.tag = tag }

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
