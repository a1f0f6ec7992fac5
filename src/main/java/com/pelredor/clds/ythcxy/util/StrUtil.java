/*
 * Hashes a string's UTF-8 bytes with MD5 and formats the 16-byte digest as hex.
 */
package com.pelredor.clds.ythcxy.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers.
 */
public class StrUtil {

    /** The MD5 of s as 32 lower-case hex digits. */
    public static String getMD5Str(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // The sign argument 1 keeps the number non-negative. %032x pads with zeros, so a
            // digest starting with byte 0x0f still gives 32 digits, not 31.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
