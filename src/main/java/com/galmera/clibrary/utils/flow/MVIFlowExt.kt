/*
 * Extension functions let a lifecycle owner collect flows: one-off events from a SharedFlow, and
 * chosen properties of a StateFlow. The state variants turn each state into a tuple of one to
 * three property values. They drop a tuple that equals the one before it and pass the destructured
 * values to the callback.
 */
package com.galmera.clibrary.utils.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Collection runs in lifecycleScope without repeatOnLifecycle, so events reach action in any
 * lifecycle state until that scope is cancelled.
 */
fun <T> SharedFlow<T>.observeEvent(lifecycleOwner: LifecycleOwner, action: (event: T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        collect {
            action(it)
        }
    }
}

// Emits the selected property only when it changes, while the owner is at least STARTED.
fun <T, P1> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, P1>,
    action: (P1) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the collector on stop and restarts it on start. Because
        // StateFlow replays its current value and distinctUntilChanged starts fresh, action runs
        // again with the latest state after each restart.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            map { Tuple1(prop1.get(it)) }
                .distinctUntilChanged()
                .collect { (a) ->
                    action(a)
                }
        }
    }
}

fun <T, P1, P2> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, P1>,
    prop2: KProperty1<T, P2>,
    action: (P1, P2) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Both values share one tuple, so a change to either one calls action with both
            // values. For example, states (1,"a") then (1,"b") call action twice.
            map { Tuple2(prop1.get(it), prop2.get(it)) }
                .distinctUntilChanged()
                .collect { (a, b) ->
                    action(a, b)
                }
        }
    }
}

fun <T, P1, P2, P3> StateFlow<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, P1>,
    prop2: KProperty1<T, P2>,
    prop3: KProperty1<T, P3>,
    action: (P1, P2, P3) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // All three properties are read from the same state value, so the arguments never mix
            // values from different states.
            map { Tuple3(prop1.get(it), prop2.get(it), prop3.get(it)) }
                .distinctUntilChanged()
                .collect { (a, b, c) ->
                    action(a, b, c)
                }
        }
    }
}
