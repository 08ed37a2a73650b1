/*
 * Builds an AppAuthTokenProvider for Koin by resolving seven constructor dependencies from the
 * given Scope. It uses the same set of dependencies as the force-refresh provider's factory.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.token.AppAuthTokenProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthTokenProviderFactory :
    Function2<Scope, ParametersHolder, AppAuthTokenProvider> {

    /**
     * Each get() infers its type from the named constructor parameter, so changing a parameter's
     * type changes which binding is looked up.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthTokenProvider {
        return AppAuthTokenProvider(
            authorizationService = scope.get(),
            repository = scope.get(),
            identityObservabilityLogger = scope.get(),
            authErrorHelper = scope.get(),
            invalidTokenContract = scope.get(),
            authRequestProvider = scope.get(),
            coroutinesDispatcherProvider = scope.get(),
        )
    }
}
