/*
 * Builds a signed DPoP proof JWT for one HTTP request. build puts the method, URL and server nonce
 * into claims, adds a random id and the current issue time, and signs with the private key. The
 * header carries the matching public key as a JWK, so the receiver can verify the signature.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.sumup.identity.auth.implementation.jose.ES256PublicKey
import io.jsonwebtoken.Jwts
import java.util.Date
import java.util.UUID

/**
 * A JWT with relevant claims to generate DPoPs.
 */
internal class DPoPProof(
    private val httpMethod: String,
    private val httpURL: String,
    private val nonce: String,
    private val keypair: DPoPKeyPair,
) {
    companion object {
        private const val DPOP_JWT_TYP = "dpop+jwt"
        private const val DPOP_JWT_HTTP_METHOD_CLAIM = "htm"
        private const val DPOP_JWT_HTTP_URL_CLAIM = "htu"
        private const val DPOP_JWT_NONCE_CLAIM = "nonce"
    }

    private val publicJWK = ES256PublicKey.from(keypair.publicKey)

    fun build(): String {
        val claims: Map<String, Any> = mapOf(
            DPOP_JWT_HTTP_METHOD_CLAIM to httpMethod,
            DPOP_JWT_HTTP_URL_CLAIM to httpURL,
            DPOP_JWT_NONCE_CLAIM to nonce,
        )

        return Jwts.builder()
            .addClaims(claims)
            .setId(UUID.randomUUID().toString())
            .setIssuedAt(Date())
            .setHeaderParams(jwtHeader())
            .signWith(keypair.privateKey)
            .compact()
    }

    private fun jwtHeader() = mapOf(
        "typ" to DPOP_JWT_TYP,
        "jwk" to publicJWK.jwkMap(),
    )
}
