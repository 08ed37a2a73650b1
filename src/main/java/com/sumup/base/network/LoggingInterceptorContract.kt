/*
 * Reports whether an HTTP logging interceptor should be used when the OkHttp client is built.
 */
package com.sumup.base.network

interface LoggingInterceptorContract {
    fun shouldUseHttpLoggingInterceptor(): Boolean
}
