/*
 * Assembles the auth Koin modules and holds the helper functions their definitions call.
 * authKoinModules bundles four lazily created modules. createRetrofit and buildApiService build
 * Retrofit API clients against the configured auth URL. getTokenProvider and
 * getTokenExchangeRequestProvider each read a feature flag on every call to choose between two
 * implementations that are already built.
 */
package com.sumup.identity.auth.implementation.di

import com.squareup.moshi.Moshi
import com.sumup.identity.auth.api.contracts.AuthEnvironmentContract
import com.sumup.identity.auth.api.contracts.AuthFeatureFlagsContract
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.auth.implementation.sso.dpop.DPoPTokenExchangeRequestProvider
import com.sumup.identity.auth.implementation.sso.manager.DefaultTokenExchangeRequestProvider
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import com.sumup.identity.auth.implementation.token.AppAuthImpersonationTokenProvider
import com.sumup.identity.auth.implementation.token.AppAuthTokenProvider
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Passing createdAtStart = false keeps these modules' definitions lazy, so nothing is built until
 * it is first requested.
 */
internal val commonModule = module(createdAtStart = false, commonModuleDefinition)
internal val networkModule = module(createdAtStart = false, networkModuleDefinition)
internal val dpopModule = module(createdAtStart = false, dpopModuleDefinition)
internal val authModule = module(createdAtStart = false, AuthModuleDefinitions)

/**
 * This is the public entry point: it includes the four internal modules so that a consumer
 * registers all of them with one call.
 */
fun authKoinModules() = module {
    includes(commonModule, networkModule, dpopModule, authModule)
}

/**
 * The base URL is read from the environment contract only once, when the Retrofit instance is
 * built. Moshi converts request and response bodies.
 */
internal fun createRetrofit(
    httpClient: OkHttpClient,
    moshi: Moshi,
    authEnvironmentContract: AuthEnvironmentContract,
): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(authEnvironmentContract.getAuthEnvironment().authUrl)
        .client(httpClient)
        .build()
}

/**
 * Retrofit generates the implementation of the given interface, so every service built here shares
 * the Retrofit instance's base URL, converter and client.
 */
internal fun <T> buildApiService(retrofit: Retrofit, apiClazz: Class<T>): T {
    return retrofit.create(apiClazz)
}

/**
 * Both providers are already constructed when this runs, and the flag only decides which one is
 * exposed as TokenProvider. For example, if useImpersonationSessions() returns true, the
 * impersonation provider is returned; otherwise the default one is.
 */
internal fun getTokenProvider(
    featureFlagsContract: AuthFeatureFlagsContract,
    defaultAuthTokenProvider: AppAuthTokenProvider,
    impersonationTokenProvider: AppAuthImpersonationTokenProvider
): TokenProvider {
    return if (featureFlagsContract.useImpersonationSessions()) {
        impersonationTokenProvider
    } else {
        defaultAuthTokenProvider
    }
}

/**
 * Works like getTokenProvider: if useDPoPRefreshTokens() is true, the DPoP request provider is
 * returned; otherwise the default provider is returned.
 */
internal fun getTokenExchangeRequestProvider(
    featureFlagsContract: AuthFeatureFlagsContract,
    defaultRequestProvider: DefaultTokenExchangeRequestProvider,
    dpopRequestProvider: DPoPTokenExchangeRequestProvider,
): TokenExchangeRequestProvider {
    return if (featureFlagsContract.useDPoPRefreshTokens()) {
        dpopRequestProvider
    } else {
        defaultRequestProvider
    }
}
