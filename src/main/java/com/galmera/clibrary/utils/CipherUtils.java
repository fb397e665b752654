/*
 * Turns text into a compressed, encrypted, Base64 string and back. encrypt raw-deflates the
 * message bytes at best compression, encrypts the compressed bytes with a key from getKeyBytes,
 * and Base64-encodes the result without line breaks. decrypt undoes the same steps in reverse
 * order. Both use the same key derivation and the same nowrap setting, so the two ends match. Both
 * return null on any exception rather than throwing.
 */
package com.galmera.clibrary.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.galmera.clibrary.StringDecoder;

/**
 * 压缩后加密、解密后解压的工具
 */
public abstract class CipherUtils {

    /**
     * result is used only as a prefix of the logged error text; key must be the same string that
     * was passed to encrypt.
     */
    public static String decrypt(String result, String key, String message) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Inflater(true) expects raw deflate data with no header, matching the Deflater(..., true)
        // in encrypt; with a mismatched setting the inflation would fail.
        InflaterOutputStream ios = new InflaterOutputStream(bos, new Inflater(true));
        try {
            SecretKeySpec keySpec = new SecretKeySpec(getKeyBytes(key), StringDecoder.decode(""));
            // 解密
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64解码
            byte[] decode = Base64.decode(message, Base64.NO_WRAP);
            // The decrypted bytes are still compressed; writing them through the inflater stream
            // leaves the plain bytes in bos.
            ios.write(cipher.doFinal(decode));
            // finish writes any remaining inflated output into bos before it is read; without it,
            // the tail of the text could be missing.
            ios.finish();
            return bos.toString(StringDecoder.decode(""));
        } catch (Exception e) {
            LogUtilsKt.error(StringDecoder.decode("") + result, StringDecoder.decode(""));
            e.printStackTrace();
            // Bad Base64, a wrong key or corrupt data all end here, so the caller gets null after
            // the error is logged.
            return null;
        } finally {
            // Closed in finally so that both paths close the streams; a failure while closing is
            // ignored.
            try {
                ios.close();
                bos.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String encrypt(String key, String message) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Best compression with nowrap set produces raw deflate output without a header or
        // checksum, which is what decrypt's Inflater(true) expects.
        DeflaterOutputStream dos = new DeflaterOutputStream(bos, new Deflater(Deflater.BEST_COMPRESSION, true));
        try {
            byte[] byteKey = getKeyBytes(key);
            SecretKeySpec keySpec = new SecretKeySpec(byteKey, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            dos.write(message.getBytes(StringDecoder.decode("")));
            // finish must run before toByteArray; otherwise the deflater may still hold buffered
            // data and only a truncated stream would be encrypted.
            dos.finish();
            // The whole compressed buffer is encrypted in a single doFinal call, so the full
            // message is held in memory.
            byte[] result = cipher.doFinal(bos.toByteArray());
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dos.close();
                bos.close();
            } catch (IOException ignored) {
            }
        }
        // Reached only after an exception, so callers see null.
        return null;
    }

    /**
     * 由摘要的十六进制串截取 24 位密钥
     */
    @SuppressWarnings("all")
    public static byte[] getKeyBytes(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            // key.getBytes() uses the platform default charset, so both ends must turn the key
            // into the same bytes.
            byte[] digest = md.digest(key.getBytes());
            // Signum 1 treats the digest as unsigned, so toString(16) gives hex without a sign,
            // but leading zero digits are dropped.
            StringBuilder builder = new StringBuilder(new BigInteger(1, digest).toString(16));
            for (int i = 0; i < 32 - builder.length(); i++) {
                builder.insert(0, StringDecoder.decode(""));
            }
            // The key material is the bytes of the hex text, not the raw digest bytes.
            byte[] keys = builder.toString().getBytes();
            byte[] byteKeys = new byte[24];
            // arraycopy throws if the hex text is shorter than 24 bytes, and the catch then turns
            // that into a null return.
            System.arraycopy(keys, 0, byteKeys, 0, byteKeys.length);
            return byteKeys;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
