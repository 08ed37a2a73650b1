package com.sumup.identity.auth.api

import com.sumup.identity.auth.api.contracts.AuthEnvironmentContract
import com.sumup.identity.auth.api.contracts.AuthFeatureFlagsContract
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.auth.api.events.AuthEventHandler
import okhttp3.OkHttpClient

/**
 * The `AuthSdkParameters` data class holds the okHttpClient, event handlers and
 * contracts required to initialize the auth sdk.
 *
 * @property authEnvironmentContract The environment contract for the auth sdk.
 * @property authLoggingContract The logging contract for the auth sdk.
 * @property invalidTokenContract The invalid token contract for the auth sdk.
 * @property authFeatureFlagsContract The auth feature flags contract for the auth sdk.
 * @property eventHandlers The list of event handlers are used to handle the auth sdk events.
 * @property okHttpClient The custom OkHttpClient to use for the auth sdk.
 */
public data class AuthSdkParameters(
    val authEnvironmentContract: AuthEnvironmentContract,
    val authLoggingContract: AuthLoggingContract,
    val invalidTokenContract: InvalidTokenContract,
    val authFeatureFlagsContract: AuthFeatureFlagsContract,
    val eventHandlers: List<AuthEventHandler> = emptyList(),
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().build(),
)
