/*
 * Koin definition that creates an AppAuth AuthorizationService bound to the scope's Android
 * context. Resolution fails if Koin was started without an Android context.
 */
package com.sumup.identity.auth.implementation.di

import net.openid.appauth.AuthorizationService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorizationServiceDefinition : (Scope, ParametersHolder) -> AuthorizationService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AuthorizationService = AuthorizationService(scope.androidContext())
}
