/*
 * Builds an AppAuthRepository for Koin from four dependencies resolved out of the given Scope.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.data.AppAuthRepository
import com.sumup.identity.auth.implementation.sso.data.network.ConfigurationClient
import com.sumup.identity.auth.implementation.sso.data.storage.AuthStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppAuthRepositoryFactory : Function2<Scope, ParametersHolder, AppAuthRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): AppAuthRepository {
        // The explicit type arguments make Koin look up exactly the ConfigurationClient and
        // AuthStorage keys, so prefManager receives whatever is bound as AuthStorage, and both
        // must be registered under those types.
        return AppAuthRepository(
            configurationClient = scope.get<ConfigurationClient>(),
            prefManager = scope.get<AuthStorage>(),
            coroutinesDispatcherProvider = scope.get(),
            loginMigrationHintApi = scope.get(),
        )
    }
}
