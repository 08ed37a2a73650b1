/*
 * Decides whether payments can rely on the backend, with the whole check running on the I/O
 * dispatcher. The reader check comes first, so a device without a saved Solo Lite reader never
 * makes the network call.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckStatus
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Whether the payment backend is up. Only a saved Solo Lite reader can pay offline, so only then
 * is the backend's health checked again (which also refreshes the repository's cached status);
 * any other reader counts as healthy.
 */
class ArePaymentServicesHealthyUseCase @Inject constructor(
    private val healthCheckRepository: OfflineHealthCheckRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cardReaderHelper: CardReaderHelper,
) {
    suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io) {
        if (!cardReaderHelper.isSoloLiteReaderSaved) {
            return@withContext true
        }
        // Every status other than Healthy gives false, so the caller treats anything short of a
        // clear healthy answer as unhealthy.
        healthCheckRepository.checkSumUpPaymentBackendHealth() == OfflineHealthCheckStatus.Healthy
    }
}
