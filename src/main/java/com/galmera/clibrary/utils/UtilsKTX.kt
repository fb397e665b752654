/*
 * Suspends while the lifecycle is at least CREATED. Each time it reaches that state, the callback
 * receives the stored query id. Returns only on destruction or cancellation.
 */
package com.galmera.clibrary.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 生命周期相关扩展函数。
 */
suspend fun AppCompatActivity.shuMengWangyiCheck(callback: (String) -> Unit = {}) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        callback(getQueryId())
    }

suspend fun Fragment.shuMengWangyiCheck(callback: (String) -> Unit = {}) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        callback(getQueryId())
    }
