/*
 * Koin module body for the DPoP token exchange pieces; every entry is a factory, so each injection
 * gets a fresh object.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.dpop.DPoPProvider
import com.sumup.identity.auth.implementation.sso.dpop.DPoPTokenExchangeRequestProvider
import com.sumup.identity.auth.implementation.sso.dpop.IdentityNonceAPI
import com.sumup.identity.auth.implementation.sso.manager.DefaultTokenExchangeRequestProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import retrofit2.Retrofit

internal val dpopModuleDefinition: Module.() -> Unit = {
    factoryOf(::DPoPTokenExchangeRequestProvider)
    factoryOf(::DefaultTokenExchangeRequestProvider)
    factory {
        // The nonce API is built from the Retrofit resolved here, so Retrofit must be registered
        // in the same Koin graph.
        buildApiService(get<Retrofit>(), IdentityNonceAPI::class.java)
    }
    factoryOf(::DPoPProvider)
}
