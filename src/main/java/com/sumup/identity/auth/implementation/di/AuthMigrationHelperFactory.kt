/*
 * Koin factory that builds an AppAuthMigrationHelper from two dependencies resolved by type from
 * the scope. It ignores the passed parameters and returns the helper typed as Any.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.helper.migration.AppAuthMigrationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthMigrationHelperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = AppAuthMigrationHelper(
        scope.get(),
        scope.get(),
    )
}
