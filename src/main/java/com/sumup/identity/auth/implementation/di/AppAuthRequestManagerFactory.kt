/*
 * Builds an AppAuthRequestManager for Koin, fetching each of its seven constructor dependencies
 * from the given Scope by the parameter's declared type.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.manager.AppAuthRequestManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthRequestManagerFactory : Function2<Scope, ParametersHolder, AppAuthRequestManager> {

    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthRequestManager {
        // A new instance is built on every invocation; whether Koin reuses it depends on how this
        // factory is registered.
        return AppAuthRequestManager(
            authorizationService = scope.get(),
            repository = scope.get(),
            authEnvironmentContract = scope.get(),
            identityObservabilityLogger = scope.get(),
            authErrorHelper = scope.get(),
            requestProvider = scope.get(),
            dispatcherProvider = scope.get(),
        )
    }
}
