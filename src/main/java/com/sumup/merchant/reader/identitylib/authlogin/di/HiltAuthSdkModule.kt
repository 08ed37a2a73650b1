/*
 * Hilt module in the singleton component that binds the auth SDK contracts to this app's
 * implementations. AuthEnvironmentContract resolves to AppAuthEnvironmentContract, and
 * InvalidTokenContract resolves to InvalidTokenCallback. Both bindings are scoped, so one instance
 * of each is shared app-wide.
 */
package com.sumup.merchant.reader.identitylib.authlogin.di

import com.sumup.identity.auth.api.contracts.AuthEnvironmentContract
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.login.api.implementation.AppAuthEnvironmentContract
import com.sumup.merchant.reader.identitylib.authlogin.api.implementation.InvalidTokenCallback
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface HiltAuthSdkModule {

    @Binds
    @Singleton
    fun bindAuthEnvironmentContract(appAuthEnvironment: AppAuthEnvironmentContract): AuthEnvironmentContract

    @Binds
    @Singleton
    fun bindInvalidTokenCallback(invalidTokenCallback: InvalidTokenCallback): InvalidTokenContract
}
