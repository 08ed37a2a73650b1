/*
 * Koin module body for shared helpers; every entry except Moshi is a factory, so each lookup
 * builds a new instance, while one Moshi instance is shared.
 */
package com.sumup.identity.auth.implementation.di

import com.squareup.moshi.Moshi
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.helper.FreshAuthStateProvider
import com.sumup.identity.auth.implementation.helper.TaskScheduler
import com.sumup.identity.auth.implementation.sso.data.network.ConfigurationClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * The TaskSchedulerDefinition entry passes this scope and the caller's lookup parameters on, so
 * those parameters must be supplied when it is resolved.
 */
internal val commonModuleDefinition: Module.() -> Unit = {
    factoryOf(::AuthErrorHelper)
    factoryOf(::ConfigurationClient)
    factoryOf(::FreshAuthStateProvider)
    factoryOf(::CoroutinesDispatcherProvider)
    factory { params -> TaskSchedulerDefinition(this, params) }
    single { Moshi.Builder().build() }
}
