/*
 * Holds the single hint string returned by the login migration request.
 */
package com.sumup.identity.auth.implementation.sso.data.migration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PreAuthResponse(
    val hint: String
)
