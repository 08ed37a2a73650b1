/*
 * Koin definition that turns the Retrofit instance in the scope into a LoginMigrationHintApi
 * client through buildApiService, so the API uses that Retrofit instance's base URL, converter and
 * HTTP client.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.data.migration.LoginMigrationHintApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LoginMigrationHintApiDefinition : (Scope, ParametersHolder) -> LoginMigrationHintApi {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoginMigrationHintApi = buildApiService(scope.get<Retrofit>(), LoginMigrationHintApi::class.java)
}
