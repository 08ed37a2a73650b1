/*
 * Koin definition hook that adds AuthRequestProvider as a secondary type of the
 * AppAuthRequestProvider definition, so a request for the AuthRequestProvider interface resolves
 * to this definition.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.auth.implementation.sso.provider.AppAuthRequestProvider
import org.koin.core.definition.BeanDefinition

internal object AppAuthRequestProviderSecondaryTypes : (BeanDefinition<AppAuthRequestProvider>) -> Unit {
    override fun invoke(singleOf: BeanDefinition<AppAuthRequestProvider>) {
        singleOf.secondaryTypes += AuthRequestProvider::class
    }
}
