/*
 * Builds an AppAuthRequestProvider for Koin by resolving its request manager, repository and
 * migration helper from the given Scope by type.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.provider.AppAuthRequestProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthRequestProviderFactory : Function2<Scope, ParametersHolder, AppAuthRequestProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthRequestProvider {
        // If any of the three is not defined in the scope, get() throws.
        return AppAuthRequestProvider(
            authRequestManager = scope.get(),
            repository = scope.get(),
            appAuthMigrationHelper = scope.get(),
        )
    }
}
