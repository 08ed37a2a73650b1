/*
 * Registers a singleton from createRetrofit, given the OkHttpClient, Moshi and environment
 * contract resolved from the same Koin graph.
 */
package com.sumup.identity.auth.implementation.di

import okhttp3.OkHttpClient
import org.koin.core.module.Module

internal val networkModuleDefinition: Module.() -> Unit = {
    single {
        createRetrofit(
            httpClient = get<OkHttpClient>(),
            moshi = get(),
            authEnvironmentContract = get(),
        )
    }
}
