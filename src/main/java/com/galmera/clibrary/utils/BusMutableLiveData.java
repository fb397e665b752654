/*
 * wrappers maps each observer passed to observeForever to its StackFilterObserver. Because of this
 * map, adding the same observer again is ignored, and removeObserver can find the wrapper to
 * detach.
 */
package com.galmera.clibrary.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Channel of LiveDataBus: observers added with observeForever get their changes through a
 * StackFilterObserver.
 */
public class BusMutableLiveData<T> extends MutableLiveData<T> {

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        if (!wrappers.containsKey(observer)) {
            @SuppressWarnings("unchecked")
            Observer<T> wrapper = new StackFilterObserver<>((Observer<T>) observer);
            wrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        // An observer without an entry, such as one added through observe with a lifecycle owner,
        // is removed as itself.
        super.removeObserver(wrapper != null ? wrapper : observer);
    }
}
