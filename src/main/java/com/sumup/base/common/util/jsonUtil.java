/*
 * Wraps org.json so that writes do not throw and reads fall back to defaults. Every typed setter
 * funnels into setObject, which logs a failing put and leaves the object as it was, so the caller
 * carries on. The readers use opt methods, which return null or a default for a missing key.
 * sha256 hashes text to a hex string for payloads.
 */
package com.sumup.base.common.util;

import com.sumup.android.logging.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * org.json helpers for the JSON-RPC and order payloads: setters that log instead of throwing, and
 * readers with defaults.
 */
public final class jsonUtil {

    private jsonUtil() {
    }

    public static void setString(JSONObject json, String key, String value) {
        setObject(json, key, value);
    }

    public static void setLong(JSONObject json, String key, long value) {
        setObject(json, key, value);
    }

    public static void setInt(JSONObject json, String key, int value) {
        setObject(json, key, value);
    }

    public static void setBool(JSONObject json, String key, boolean value) {
        setObject(json, key, value);
    }

    public static void setArrayObject(JSONObject json, String key, JSONArray value) {
        setObject(json, key, value);
    }

    /** A null value removes the key, as org.json does; JSONObject.NULL writes a JSON null. */
    public static void setObject(JSONObject json, String key, Object value) {
        try {
            // put throws JSONException for a non-finite number such as Double.NaN; the key then
            // keeps its previous value and only the log records the failure.
            json.put(key, value);
        } catch (JSONException e) {
            Log.e("jsonUtil: cannot set " + key + ": " + e.getMessage());
        }
    }

    /** The value as text, or "" when the key is missing. */
    public static String getString(JSONObject json, String key) {
        // optString also turns other types into text, e.g. a stored 5 reads "5".
        return json.optString(key);
    }

    /** The boolean under the key, or the default when it is missing; a value of another type throws ClassCastException. */
    public static Boolean getBool(JSONObject json, String key, Boolean defaultValue) {
        Object value = json.opt(key);
        // JSONObject.NULL counts as another type here, so a stored JSON null also throws.
        return value == null ? defaultValue : (Boolean) value;
    }

    /** The SHA-256 digest of the text's UTF-8 bytes, as lower-case hex. */
    public static String sha256(String text) {
        try {
            // text must not be null; getBytes on null throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x pads each byte to two hex digits and prints a negative byte as its unsigned
                // value, e.g. -1 as "ff" and 10 as "0a", so 32 digest bytes give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
