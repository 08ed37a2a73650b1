/*
 * Supplies a FreshAuthStateProvider as a Koin definition function, with no dependencies taken from
 * scope or parameters.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.helper.FreshAuthStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FreshAuthStateProviderDefinition : Function2<Scope, ParametersHolder, FreshAuthStateProvider> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): FreshAuthStateProvider {
    // Each call returns another instance.
    return FreshAuthStateProvider()
  }
}
