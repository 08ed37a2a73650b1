/*
 * Koin definition hook that adds AuthStorage as a secondary type of the AuthPreferencesManager
 * definition, so a request for AuthStorage resolves to this preferences-backed implementation.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.data.storage.AuthPreferencesManager
import com.sumup.identity.auth.implementation.sso.data.storage.AuthStorage
import org.koin.core.definition.BeanDefinition

internal object AuthPreferencesManagerSecondaryTypes : (BeanDefinition<AuthPreferencesManager>) -> Unit {
    override fun invoke(singleOf: BeanDefinition<AuthPreferencesManager>) {
        singleOf.secondaryTypes += AuthStorage::class
    }
}
