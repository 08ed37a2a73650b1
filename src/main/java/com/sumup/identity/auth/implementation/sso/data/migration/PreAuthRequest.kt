package com.sumup.identity.auth.implementation.sso.data.migration

import com.squareup.moshi.JsonClass

/** The legacy credentials sent for a login migration hint (PreAuthRequestJsonAdapter writes it). */
@JsonClass(generateAdapter = true)
data class PreAuthRequest(
    val username: String,
    val password: String,
)
