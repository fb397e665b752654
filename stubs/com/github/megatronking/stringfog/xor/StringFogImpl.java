// Stand-in for StringFog's xor StringFogImpl (the served version has another API).
// It decodes nothing on purpose: a hidden string stays its encoded literal.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
    public String decrypt(String data, String key) {
        return data;
    }
}
