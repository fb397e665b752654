/*
 * Turns encoded string constants back into text by passing each one, with one fixed key, to a
 * single shared StringFogImpl instance; de is a second entry point to the same call.
 */
package com.brideno.jibu;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public abstract class StringDecryptor {

    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(String value) {
        return decryptor.decrypt(value, "00000o\u010000000o\u1083\u01000000Oo\u01010000Oo\u035e\u01010000o0" + "\u01020000o0\u0359\u01020000o\u01030000o\u088e\u0103");
    }

    /** Short name some callers use for {@link #decrypt(String)}. */
    public static String de(String value) {
        return decrypt(value);
    }
}
