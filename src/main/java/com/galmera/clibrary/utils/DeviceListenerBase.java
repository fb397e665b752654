/*
 * Base for Listener implementations that holds a Kotlin callback taking a String.
 */
package com.galmera.clibrary.utils;

import cn.shuzilm.core.Listener;

public abstract class DeviceListenerBase implements Listener {
    kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener;
}
