/*
 * Makes ChuckerConfigurationProviderImpl, built by Hilt through its injected constructor, the
 * answer to every ChuckerConfigurationProvider request in the app-wide component, such as the
 * OkHttp client provider.
 */
package com.sumup.base.network.di

import com.sumup.base.network.ChuckerConfigurationProvider
import com.sumup.base.network.ChuckerConfigurationProviderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltChuckerModule {

    /**
     * Every ChuckerConfigurationProvider request resolves to ChuckerConfigurationProviderImpl.
     */
    @Binds
    fun bindChuckerConfigurationProvider(
        chuckerConfigurationProvider: ChuckerConfigurationProviderImpl,
    ): ChuckerConfigurationProvider
}
