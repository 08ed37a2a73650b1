/*
 * Creates a CoroutinesDispatcherProvider as a Koin definition function, needing nothing from the
 * scope.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutinesDispatcherProviderDefinition :
    Function2<Scope, ParametersHolder, CoroutinesDispatcherProvider> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): CoroutinesDispatcherProvider {
    // A new provider is returned per call; sharing depends only on registration.
    return CoroutinesDispatcherProvider()
  }
}
