package com.sumup.base.common.network

/**
 * A API configuration.
 *
 * @property environmentUrl - Main API URL
 * @property merchantCode - Merchant code
 */
data class Configuration(
    @Deprecated(
        "Use token from new auth login instead",
        ReplaceWith("tokenProvider.getToken()")
    )
    val accessToken: String,
    val environmentUrl: String,
    val merchantCode: String?
)
