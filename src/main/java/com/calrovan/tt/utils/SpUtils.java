/*
 * Wraps the MMKV store with ID FAds, opened in multi-process mode on every call, as typed get and
 * put helpers. When MMKV.getRootDir() is empty, MMKV is treated as not initialized. Puts are then
 * dropped, and gets return "", 0, false or true without touching storage.
 */
package com.calrovan.tt.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public abstract class SpUtils {

    public static void putString(String key, String value) {
        if (TextUtils.isEmpty(MMKV.getRootDir())) return;
        MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static void putInt(String key, int value) {
        if (TextUtils.isEmpty(MMKV.getRootDir())) return;
        MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static void putLong(String key, long value) {
        if (TextUtils.isEmpty(MMKV.getRootDir())) return;
        MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(MMKV.getRootDir())) return;
        MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    public static String getString(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            return "";
        return MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE)
                .decodeString(key,"");
    }

    public static int getInt(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            return 0;
        return MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE)
                .decodeInt(key);
    }

    public static long getLong(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            return 0;
        return MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE)
                .decodeLong(key);
    }

    public static boolean getBoolean(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            return false;
        return MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE)
                .decodeBool(key);
    }

    /**
     * Returns true both for a missing key and before MMKV is initialized, so switch keys read
     * through this count as enabled until explicitly set false.
     */
    public static boolean getBooleanOrTrue(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            return true;
        return MMKV.mmkvWithID("FAds", MMKV.MULTI_PROCESS_MODE)
                .decodeBool(key, true);
    }
}
