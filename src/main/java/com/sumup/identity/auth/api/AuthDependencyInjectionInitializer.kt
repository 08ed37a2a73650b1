/*
 * Builds a separate Koin container holding the auth module's dependencies when androidx.startup
 * runs this initializer. It then hands the container to AuthKoinContextHolder.
 */
package com.sumup.identity.auth.api

import android.content.Context
import androidx.startup.Initializer
import com.sumup.android.logging.Log
import com.sumup.identity.auth.implementation.di.AuthKoinContextHolder
import com.sumup.identity.auth.implementation.di.authKoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * The DependencyInjectionInitializer is responsible for initializing the Dependency Injection
 * framework that is used in the auth module.
 */
public class AuthDependencyInjectionInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Log.d(
            "Initializing Auth DI",
        )
        // koinApplication creates an isolated instance and does not start global Koin, so the host
        // app's own Koin setup is untouched.
        val koin: Koin = koinApplication {
            androidContext(context)
            modules(authKoinModules())
        }.koin

        AuthKoinContextHolder.initialize(koin)
    }

    /**
     * Depends on no other initializer, so startup may run it in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
