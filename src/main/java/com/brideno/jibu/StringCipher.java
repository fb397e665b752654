package com.brideno.jibu;

/**
 * The same decoder as {@link StringDecryptor#decrypt(String)}, under the name the wallet dialog
 * calls.
 */
public final class StringCipher {

    private StringCipher() {
    }

    /**
     * Forwards unchanged to StringDecryptor.decrypt, so any change there changes this result too.
     */
    public static String decode(String value) {
        return StringDecryptor.decrypt(value);
    }
}
