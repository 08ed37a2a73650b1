/*
 * Koin definition hook that adds AuthRepository as a secondary type of the AppAuthRepository
 * definition, so code asking for AuthRepository receives this implementation.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.data.AppAuthRepository
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import org.koin.core.definition.BeanDefinition

internal object AppAuthRepositorySecondaryTypes : (BeanDefinition<AppAuthRepository>) -> Unit {
    override fun invoke(singleOf: BeanDefinition<AppAuthRepository>) {
        singleOf.secondaryTypes += AuthRepository::class
    }
}
