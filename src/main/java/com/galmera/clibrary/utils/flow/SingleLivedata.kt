package com.galmera.clibrary.utils.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData whose value reaches one observer once: a value set before a new subscription
 * is not handed over again.
 */
class SingleLivedata<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the first observer to see a new value gets it, because compareAndSet clears the
        // flag for the rest.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T) {
        // The flag is set before super delivers, so observers called from setValue see it;
        // postValue also ends here.
        pending.set(true)
        super.setValue(value)
    }
}
