/*
 * Keyed registry of shared MutableLiveData channels. The first request for a name creates that
 * channel, and later requests return the same object, so code that posts and code that observes
 * meet through the name.
 */
package com.galmera.clibrary.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {

    private final Map<String, BusMutableLiveData<Object>> bus;

    LiveDataBus() {
        bus = new HashMap<>();
    }

    public static LiveDataBus getInstance() {
        return LiveDataBusHolder.bus;
    }

    public MutableLiveData<Object> getChannel(String target) {
        return getChannelTyped(target, Object.class);
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> getChannelTyped(String target, @SuppressWarnings("unused") Class<T> clazz) {
        if (!bus.containsKey(target)) {
            bus.put(target, new BusMutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(target);
    }
}
