package com.calvitro.cblibrary.application

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that may be set only once. Trying to set the value
 * a second time, or trying to read the value before it has
 * been set will cause an [IllegalStateException]
 */
internal class SetOnceProperty<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    /**
     * The first non-null assignment wins; storing null leaves the property unset, so it can still
     * be assigned later.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        this.value.let {
            when (it) {
                null -> this.value = value
                else -> throw IllegalStateException("application already initialized")
            }
        }

    /**
     * Throws until a non-null value has been set.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("application not initialized")
}
