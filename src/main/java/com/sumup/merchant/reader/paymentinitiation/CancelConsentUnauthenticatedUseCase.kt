package com.sumup.merchant.reader.paymentinitiation

import com.sumup.base.common.environment.EnvironmentHandler
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Cancels a payment-initiation consent without a logged-in user, a call to the SDK vendor's backend,
 * which is not rebuilt. The login screens it is injected into are known only by name, so none of
 * its calls are: it holds the HTTP client and the environment it would use.
 */
class CancelConsentUnauthenticatedUseCase @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val environmentHandler: EnvironmentHandler,
)
