/*
 * Builds an AuthErrorHelper as a Koin definition function, ignoring the scope and parameters.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthErrorHelperDefinition : Function2<Scope, ParametersHolder, AuthErrorHelper> {
  override operator fun invoke(scope: Scope, parameter: ParametersHolder): AuthErrorHelper {
    // Each invocation returns a new instance.
    return AuthErrorHelper()
  }
}
