/*
 * Creates the generated payment API client for offline work from the same base URL source and the
 * injected OkHttp client.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.api.PaymentApi
import com.sumup.merchant.reader.offline.usecase.GetBaseUrlUseCase
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class OfflinePaymentApiProvider @Inject constructor(
    private val okhttp: OkHttpClient,
    private val getBaseUrl: GetBaseUrlUseCase,
) {
    /**
     * A new client is built on every call, and nothing is cached here.
     */
    operator fun invoke() = PaymentApi(
        baseUrl = getBaseUrl(),
        httpClient = okhttp,
    )
}
