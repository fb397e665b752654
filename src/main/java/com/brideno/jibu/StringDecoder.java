package com.brideno.jibu;

/**
 * The same decoder as {@link StringDecryptor#decrypt(String)}, under the name the binding classes
 * and some screens call.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Forwards to StringDecryptor.decrypt exactly as StringCipher.decode does, so both give the
     * same result.
     */
    public static String decode(String value) {
        return StringDecryptor.decrypt(value);
    }
}
