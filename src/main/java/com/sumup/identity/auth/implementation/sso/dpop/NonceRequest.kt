/*
 * JSON request body with a single field, written under the key type.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonceRequest(
    @Json(name = "type") val type: String
)
