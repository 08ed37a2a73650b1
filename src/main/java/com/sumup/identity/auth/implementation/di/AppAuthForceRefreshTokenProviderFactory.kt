/*
 * Builds an AppAuthForceRefreshTokenProvider for Koin, because the class has the shape of a Koin
 * definition that receives the resolving Scope and call parameters. Each of the seven constructor
 * dependencies is pulled from that scope by type.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.token.AppAuthForceRefreshTokenProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthForceRefreshTokenProviderFactory :
    Function2<Scope, ParametersHolder, AppAuthForceRefreshTokenProvider> {

    /**
     * Each scope.get() takes its type from the named constructor parameter, and it throws if Koin
     * has no matching definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthForceRefreshTokenProvider {
        return AppAuthForceRefreshTokenProvider(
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
