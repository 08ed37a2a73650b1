/*
 * Builds an AppAuthImpersonationTokenProvider for Koin by resolving all nine constructor
 * dependencies from the given Scope. Unlike the plain token provider, it also needs auth storage,
 * a main-session repository and an event coordinator.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.token.AppAuthImpersonationTokenProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthImpersonationTokenProviderFactory :
    Function2<Scope, ParametersHolder, AppAuthImpersonationTokenProvider> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AppAuthImpersonationTokenProvider {
        // Arguments are evaluated in the listed order, so the first dependency with no Koin
        // definition stops construction with an exception.
        return AppAuthImpersonationTokenProvider(
            authorizationService = scope.get(),
            authStorage = scope.get(),
            mainSessionRepository = scope.get(),
            identityObservabilityLogger = scope.get(),
            authErrorHelper = scope.get(),
            invalidTokenContract = scope.get(),
            authRequestProvider = scope.get(),
            eventCoordinator = scope.get(),
            coroutinesDispatcherProvider = scope.get(),
        )
    }
}
