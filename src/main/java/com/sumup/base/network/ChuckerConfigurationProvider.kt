/*
 * Supplies an optional OkHttp interceptor, where null means none is provided.
 */
package com.sumup.base.network

import okhttp3.Interceptor

interface ChuckerConfigurationProvider {
    fun getChuckerInterceptor(): Interceptor?
}
