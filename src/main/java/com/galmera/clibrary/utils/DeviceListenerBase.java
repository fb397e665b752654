package com.galmera.clibrary.utils;

import cn.shuzilm.core.Listener;

public abstract class DeviceListenerBase implements Listener {
    kotlin.jvm.b.l listener;
}
