/*
 * Holds a nonce string and its expiry time, bound to the JSON keys "nonce" and "expires_at".
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class NonceResponse(
    @Json(name = "nonce") val nonce: String,
    @Json(name = "expires_at") val expiresAt: Date
)
