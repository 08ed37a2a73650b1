/*
 * Builds a ConfigurationClient as a Koin definition function from two dependencies resolved in the
 * given scope. The passed parameters are ignored.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.sso.data.network.ConfigurationClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigurationClientDefinition : Function2<Scope, ParametersHolder, ConfigurationClient> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): ConfigurationClient {
    // Koin throws at resolution if either AuthErrorHelper or AuthLoggingContract has no definition
    // visible from this scope.
    return ConfigurationClient(scope.get<AuthErrorHelper>(), scope.get<AuthLoggingContract>())
  }
}
