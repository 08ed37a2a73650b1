package com.fenvevo.identity.auth.implementation.di

import com.fenvevo.identity.auth.implementation.token.AppAuthTokenProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for AppAuthTokenProvider; it takes the same seven dependencies as the
 * force-refresh provider, and params is ignored.
 */
internal class AppAuthTokenProviderFactory :
    Function2<Scope, ParametersHolder, AppAuthTokenProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthTokenProvider {
        return AppAuthTokenProvider(
            authService = scope.get(),
            authRepository = scope.get(),
            tracker = scope.get(),
            authErrorHelper = scope.get(),
            tokenInvalidatorContract = scope.get(),
            tokenExchangeRequestProvider = scope.get(),
            dispatcherProvider = scope.get(),
        )
    }
}
