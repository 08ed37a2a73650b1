/*
 * Password hashing for the session module. Password and salt are joined before hashing, so the
 * same pair always yields the same lower-case hex string of 64 characters.
 */
package com.tormetra.android.session;

import com.tormetra.android.common.util.CodecUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utils {

    private Utils() {
    }

    /**
     * The stored form of a password: SHA-256 of the password followed by its salt, as lower-case
     * hex.
     */
    public static String createdSaltedPassword(String password, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return CodecUtils.toHex(digest.digest((password + salt).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
