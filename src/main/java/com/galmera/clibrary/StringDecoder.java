/*
 * Decrypts strings through a single shared StringFog XOR decoder, using the same fixed key on
 * every call.
 */
package com.galmera.clibrary;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public abstract class StringDecoder{

    private static final StringFogImpl fogImpl=new StringFogImpl();

    public static String decode(String content){
        return fogImpl.decrypt(content,"00o\u1083\u010000o\u1083\u01000o\u0100000o\u1083\u010000o\u1083\u0100o\u1083\u0100");
    }

}
