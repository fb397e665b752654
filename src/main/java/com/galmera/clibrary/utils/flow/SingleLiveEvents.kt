package com.galmera.clibrary.utils.flow

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Events of a view model: the value is the list of events not yet handed over. observeIn hands each
 * event to the observer once and then drops it, so a re-subscribing observer does not get it again.
 */
class SingleLiveEvents<E> : LiveData<List<E>>() {
    private val pending = mutableListOf<E>()

    fun post(event: E) {
        // The snapshot is copied under the lock, so the published value never shares the mutable
        // list.
        val events = synchronized(pending) {
            pending.add(event)
            pending.toList()
        }
        // setValue delivers at once on the main thread. postValue from other threads may merge
        // several posts, but each snapshot holds every pending event.
        if (Looper.myLooper() == Looper.getMainLooper()) value = events else postValue(events)
    }

    internal fun take(): List<E> = synchronized(pending) {
        // Copy and clear happen under one lock, so an event posted after this take waits for the
        // next one.
        pending.toList().also { pending.clear() }
    }
}

fun <E> SingleLiveEvents<E>.setEvent(event: E) = post(event)

fun <E> LiveData<List<E>>.observeIn(owner: LifecycleOwner, action: (E) -> Unit) {
    // A plain LiveData hands over its whole list every time. Only a SingleLiveEvents is drained,
    // and an empty take delivers nothing.
    observe(owner) { events ->
        ((this as? SingleLiveEvents<E>)?.take() ?: events).forEach(action)
    }
}

/**
 * The LiveData form of observeEvent: the same as observeIn.
 */
fun <E> LiveData<List<E>>.observeEvent(owner: LifecycleOwner, action: (E) -> Unit) = observeIn(owner, action)
