/*
 * Provides the Chucker configuration with no interceptor, because getChuckerInterceptor always
 * returns null.
 */
package com.sumup.merchant.reader.network

import com.sumup.base.network.ChuckerConfigurationProvider
import javax.inject.Inject
import okhttp3.Interceptor

class ChuckerConfigurationProviderStub @Inject constructor() : ChuckerConfigurationProvider {

    override fun getChuckerInterceptor(): Interceptor? = null
}
