/*
 * Turns a Java EC public key into a JWK map with fixed-width coordinates.
 */
package com.sumup.identity.auth.implementation.jose

import java.math.BigInteger
import java.security.interfaces.ECPublicKey
import java.util.Base64

/** A P-256 public key as a JSON Web Key (RFC 7517/7518): its x and y coordinates, 32 bytes each, base64url. */
internal class ES256PublicKey private constructor(private val x: String, private val y: String) {

    fun jwkMap(): Map<String, String> = mapOf("kty" to "EC", "crv" to "P-256", "x" to x, "y" to y)

    companion object {
        private const val COORDINATE_BYTES = 32

        fun from(publicKey: ECPublicKey): ES256PublicKey =
            ES256PublicKey(encode(publicKey.w.affineX), encode(publicKey.w.affineY))

        private fun encode(coordinate: BigInteger): String {
            // toByteArray is signed big-endian. A coordinate with its top bit set gives 33 bytes
            // with a leading 0, which takeLast drops. One with leading zero bytes gives fewer,
            // such as 31, and is padded back to 32, so each coordinate encodes to 43 characters.
            val bytes = coordinate.toByteArray().takeLast(COORDINATE_BYTES).toByteArray()
            val padded = ByteArray(COORDINATE_BYTES - bytes.size) + bytes
            return Base64.getUrlEncoder().withoutPadding().encodeToString(padded)
        }
    }
}
