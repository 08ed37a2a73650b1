/*
 * Builds an AuthPreferencesManager for Koin from a context and a fresh-auth-state provider, both
 * resolved from the given Scope by type.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.data.storage.AuthPreferencesManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthPreferencesManagerFactory : Function2<Scope, ParametersHolder, AuthPreferencesManager> {

    override fun invoke(scope: Scope, params: ParametersHolder): AuthPreferencesManager {
        // A missing definition for either dependency makes get() throw.
        return AuthPreferencesManager(
            context = scope.get(),
            freshAuthStateProvider = scope.get(),
        )
    }
}
