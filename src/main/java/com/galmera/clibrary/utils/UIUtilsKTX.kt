/*
 * Launches a coroutine in the owner's lifecycleScope and runs a suspend block under
 * repeatOnLifecycle for a chosen state. The block starts when the lifecycle reaches that state, is
 * cancelled when it drops below, and starts afresh on each return. The launched coroutine finishes
 * once the owner is destroyed.
 */
package com.galmera.clibrary.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * With CREATED, the lifecycle only drops below the state at destruction, so the block normally
 * runs once per owner.
 */
inline fun AppCompatActivity.lifeScopeOnCreate(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block.invoke()
        }
    }
}

inline fun FragmentActivity.lifeScopeOnCreate(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block.invoke()
        }
    }
}

inline fun Fragment.lifeScopeOnCreate(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block.invoke()
        }
    }
}

/**
 * With RESUMED, every pause cancels the block and the next resume reruns it from the start, so the
 * block must tolerate repeated starts.
 */
inline fun AppCompatActivity.lifeScopeOnResumed(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block.invoke()
        }
    }
}

inline fun Fragment.lifeScopeOnResumed(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block.invoke()
        }
    }
}
