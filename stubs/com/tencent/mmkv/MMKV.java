// Stand-in for com.tencent.mmkv.MMKV (the real artifact ships only Android native code).
// A small key-value store persisted per id under <files dir>/mmkv; a key keeps one value per type.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (!dir.getAbsolutePath().equals(rootDir)) instances.clear();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored in this stub, so instances are shared only within one process
     * and nothing coordinates writers in other processes, unlike the real MULTI_PROCESS_MODE,
     * which keeps processes in sync.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            instances.put(id, kv);
        }
        return kv;
    }

    private synchronized boolean put(String type, String key, String value) {
        if (value == null) values.remove(type + key); else values.setProperty(type + key, value);
        // Every write rewrites the whole properties file, unlike the real library, which appends
        // to a memory-mapped file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String type, String key) {
        return values.getProperty(type + key);
    }

    public boolean encode(String key, String value) { return put("s:", key, value); }
    public boolean encode(String key, int value) { return put("i:", key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put("l:", key, String.valueOf(value)); }
    public boolean encode(String key, boolean value) { return put("b:", key, String.valueOf(value)); }

    public String decodeString(String key, String defaultValue) {
        String v = get("s:", key);
        return v == null ? defaultValue : v;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) {
        String v = get("i:", key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) {
        String v = get("l:", key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get("b:", key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }
}
