package com.custom.permission.utils;

import android.os.Build;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * MIUI (Xiaomi, Redmi): the ROM with its own lock-screen and background-start permissions.
     */
    public static boolean isCustomRom() {
        // Compared case-insensitively, since the manufacturer string is not fixed in case.
        String manufacturer = Build.MANUFACTURER;
        return "Xiaomi".equalsIgnoreCase(manufacturer) || "Redmi".equalsIgnoreCase(manufacturer);
    }
}
