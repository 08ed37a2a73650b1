/*
 * Dagger module that makes ChuckerConfigurationProviderStub the object injected wherever
 * ChuckerConfigurationProvider is requested; with Hilt's install check disabled, a component must
 * include it explicitly.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs

import com.sumup.base.network.ChuckerConfigurationProvider
import com.sumup.merchant.reader.network.ChuckerConfigurationProviderStub

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
interface DaggerChuckerSDKStubModule {
    @Binds
    fun bindChuckerConfigurationProviderStub(
        chuckerConfigurationProviderStub: ChuckerConfigurationProviderStub
    ): ChuckerConfigurationProvider
}
