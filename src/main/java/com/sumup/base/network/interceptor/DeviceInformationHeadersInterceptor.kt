/*
 * Adds device and app identification headers, taken from the injected DeviceInformation, to every
 * request that passes through this OkHttp interceptor before handing it on down the chain.
 */
package com.sumup.base.network.interceptor

import com.sumup.base.common.config.model.DeviceInformation
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInformationHeadersInterceptor @Inject constructor(
    private val deviceInformation: DeviceInformation
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The original request is copied through newBuilder, so the caller's request object stays
        // unchanged. addHeader appends rather than replaces, so a header already on the request
        // keeps its value and gains a second one. The numeric build code is sent as its decimal
        // string.
        val request = chain.request().newBuilder()
            .addHeader("Accept-Language", deviceInformation.languageCode)
            .addHeader("x-sumup-device-id", deviceInformation.deviceId)
            .addHeader("x-sumup-device-model", deviceInformation.deviceModel)
            .addHeader(
                "x-sumup-device-manufacturer",
                deviceInformation.deviceManufacturer
            )
            .addHeader("x-sumup-device-system-version", deviceInformation.systemVersion)
            .addHeader("x-sumup-device-system-name", deviceInformation.systemName)
            .addHeader("x-sumup-client-version", deviceInformation.appVersionName)
            .addHeader("x-sumup-client-build", deviceInformation.appVersionCode.toString())
            .addHeader("x-sumup-client-id", deviceInformation.bundleIdentifier)
            .build()
        return chain.proceed(request)
    }
}
