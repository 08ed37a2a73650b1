/*
 * Koin definition that builds an AppRefreshTokenProvider and exposes it as RefreshTokenProvider.
 * Each of its four constructor arguments is resolved from the scope by its inferred parameter
 * type, so every one of those types must be registered.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.token.provider.RefreshTokenProvider
import com.sumup.identity.auth.implementation.token.AppRefreshTokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshTokenProviderDefinition : (Scope, ParametersHolder) -> RefreshTokenProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RefreshTokenProvider = AppRefreshTokenProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
