/*
 * Koin definition that delegates to getTokenExchangeRequestProvider. It resolves the flags
 * contract and both request providers from the scope, so both implementations must be registered
 * even though only one is returned.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenExchangeRequestProviderDefinition : (Scope, ParametersHolder) -> TokenExchangeRequestProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenExchangeRequestProvider = getTokenExchangeRequestProvider(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
