package com.fenvevo.identity.auth.implementation.di

import com.fenvevo.identity.auth.implementation.sso.dpop.DPoPProvider
import com.fenvevo.identity.auth.implementation.sso.dpop.DPoPTokenExchangeRequestProvider
import com.fenvevo.identity.auth.implementation.sso.dpop.IdentityNonceAPI
import com.fenvevo.identity.auth.implementation.sso.manager.DefaultTokenExchangeRequestProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import retrofit2.Retrofit

/**
 * These bindings resolve their constructor arguments from the container, so Retrofit must already
 * be bound. The networkModuleDefinition provides it as a single.
 */
internal val dpopModuleDefinition: Module.() -> Unit = {
    factoryOf(::DPoPTokenExchangeRequestProvider)
    factoryOf(::DefaultTokenExchangeRequestProvider)
    factory {
        // A new IdentityNonceAPI service is built from the shared Retrofit on every lookup.
        buildApiService(get<Retrofit>(), IdentityNonceAPI::class.java)
    }
    factoryOf(::DPoPProvider)
}
