/*
 * Koin definition that exposes TokenProvider through getTokenProvider, which returns either the
 * impersonation provider or the default AppAuth provider depending on a feature flag.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.token.provider.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenProviderDefinition : (Scope, ParametersHolder) -> TokenProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenProvider = getTokenProvider(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
