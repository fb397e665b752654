/*
 * Hashes the UTF-8 bytes of the text and returns the digest as hex, left-padded to at least 32
 * characters. It returns null if the digest cannot be computed; null text also ends up there.
 */
package com.galmera.clibrary.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.galmera.clibrary.StringDecoder;

public abstract class DigestUtils {

    public static String digestHex(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("fXRa"));
            md.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            // Signum 1 keeps the value non-negative, so toString(16) yields plain hex, though it
            // drops leading zero digits.
            BigInteger bigInt = new BigInteger(1, digest);
            StringBuilder sb = new StringBuilder(bigInt.toString(16));
            // The padding loop restores those dropped digits at the front; hex that is already 32
            // characters or longer is left unchanged.
            while (sb.length() < 32) {
                sb.insert(0, StringDecoder.decode("AA=="));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
