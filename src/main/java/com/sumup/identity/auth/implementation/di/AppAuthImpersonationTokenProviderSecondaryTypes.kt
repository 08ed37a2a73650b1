/*
 * Koin definition hook that adds ImpersonationTokenProvider as a secondary type of the
 * AppAuthImpersonationTokenProvider definition, so a lookup by that interface resolves to this
 * definition.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.sumup.identity.auth.implementation.token.AppAuthImpersonationTokenProvider
import org.koin.core.definition.BeanDefinition

internal object AppAuthImpersonationTokenProviderSecondaryTypes : (BeanDefinition<AppAuthImpersonationTokenProvider>) -> Unit {
    override fun invoke(singleOf: BeanDefinition<AppAuthImpersonationTokenProvider>) {
        singleOf.secondaryTypes += ImpersonationTokenProvider::class
    }
}
