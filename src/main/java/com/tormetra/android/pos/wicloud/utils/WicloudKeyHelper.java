/*
 * Builds the JSONWebKey for the device's RSA public key, encoding the exponent and the modulus as
 * base64url of their unsigned big-endian bytes.
 */
package com.tormetra.android.pos.wicloud.utils;

import android.util.Base64;

import de.tormetra.mobile.wicloud.client.v2.models.signing.JSONWebKey;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

/** Turns the device's RSA public key into the JSON Web Key (RFC 7517/7518) the hub registers. */
public class WicloudKeyHelper {

    public JSONWebKey getPublicKeyAsJSONWebKeyInput(RSAPublicKey publicKey) {
        return new JSONWebKey(base64Url(publicKey.getPublicExponent()), "RSA", base64Url(publicKey.getModulus()), "sig");
    }

    /** Unsigned big-endian bytes of the value, base64url without padding. */
    private static String base64Url(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set, so a 2048-bit modulus comes
        // out as 257 bytes and is cut to its 256 magnitude bytes. 65537 has no such byte and
        // encodes as AQAB. The length check keeps a zero value as one byte.
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
