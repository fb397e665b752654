/*
 * Fixed ad size presets, each a width and height pair given by its constant. WRAP_CONTENT carries
 * 0 for both values. The width and height fields are also public, so they can be read directly as
 * well as through the getters.
 */
package com.calrovan.tt.utils;

public enum FAdsSize {
    WRAP_CONTENT(0, 0),
    BANNER_375X80(375, 80),
    BANNER_300X250(300, 250),
    NATIVE_270x480(270, 480),
    NATIVE_375x284(375, 284),
    NATIVE_375x275(375, 275),
    NATIVE_375x255(375, 255),
    NATIVE_375x226(375, 226),
    NATIVE_375x126(375, 126),
    NATIVE_375x168(375, 168);

    public int width;
    public int height;

    FAdsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
