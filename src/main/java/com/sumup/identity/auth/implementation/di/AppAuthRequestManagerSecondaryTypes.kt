/*
 * Koin definition hook that adds AuthRequestManager as a secondary type of the
 * AppAuthRequestManager definition, so a request for the AuthRequestManager interface resolves to
 * this definition.
 */
package com.sumup.identity.auth.implementation.di

import com.sumup.identity.auth.implementation.sso.manager.AppAuthRequestManager
import com.sumup.identity.auth.implementation.sso.manager.AuthRequestManager
import org.koin.core.definition.BeanDefinition

internal object AppAuthRequestManagerSecondaryTypes : (BeanDefinition<AppAuthRequestManager>) -> Unit {
    override fun invoke(singleOf: BeanDefinition<AppAuthRequestManager>) {
        singleOf.secondaryTypes += AuthRequestManager::class
    }
}
