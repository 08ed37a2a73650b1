/*
 * Creates the generated offline batch-upload API client, pointing it at the current base URL and
 * reusing the injected OkHttp client.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.api.OfflineApi
import com.sumup.merchant.reader.offline.usecase.GetBaseUrlUseCase
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class OfflineApiProvider @Inject constructor(
    private val okhttp: OkHttpClient,
    val getBaseUrlUseCase: GetBaseUrlUseCase,
) {
    operator fun invoke() = OfflineApi(
        basePath = getBaseUrlUseCase(),
        client = okhttp,
    )
}
