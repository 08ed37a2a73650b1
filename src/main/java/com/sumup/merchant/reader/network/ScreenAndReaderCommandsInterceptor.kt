package com.sumup.merchant.reader.network

import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports each call to the reader backend (the hardware URL), which answers with the screens and
 * reader commands of a payment, to the reader observability with its method and status.
 */
class ScreenAndReaderCommandsInterceptor(
    private val observabilityAdapter: ReaderObservabilityAdapterApi,
    private val hardwareUrl: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.url.toString().startsWith(hardwareUrl)) {
            observabilityAdapter.logEvent(
                "screen_and_reader_commands",
                mapOf("path" to request.url.encodedPath, "status" to response.code.toString()),
            )
        }
        return response
    }
}
