package com.sumup.merchant.reader.offline.network.api.healthcheck

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.merchant.reader.generated.offline.batchupload.api.infrastructure.ServerException
import com.sumup.merchant.reader.generated.offline.batchupload.model.OfflineHealthCheckResponseApiModel
import com.sumup.merchant.reader.offline.network.providers.OfflineApiProvider
import com.sumup.merchant.reader.offline.providers.CardReaderInfoProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflineHealthCheckRepositoryImpl @Inject constructor(
    private val api: OfflineApiProvider,
    private val userDetailsProvider: UserDetailsProvider,
    private val cardReaderInfoProvider: CardReaderInfoProvider,
) : OfflineHealthCheckRepository {

    /**
     * Starts as Healthy, so isHealthy() returns true before any check has run. Volatile so a
     * result written by the suspend check is seen by callers on other threads.
     */
    @Volatile
    private var isLastStatusHealthy: OfflineHealthCheckStatus = OfflineHealthCheckStatus.Healthy

    /**
     * Every exit path of the check goes through here, so the cache never differs from the returned
     * status.
     */
    private fun updateAndReturnStatus(status: OfflineHealthCheckStatus): OfflineHealthCheckStatus {
        isLastStatusHealthy = status
        return status
    }

    /**
     * Checks whether the SumUp backend is currently operational using the health check API call.
     * Also saves state directly in [isLastStatusHealthy]
     * Returns [OfflineHealthCheckStatus.Healthy] if no outage is reported,
     * or [OfflineHealthCheckStatus.Unhealthy] otherwise.
     */
    override suspend fun checkSumUpPaymentBackendHealth(): OfflineHealthCheckStatus {
        // Each branch and each catch records a status; no path leaves the cache unchanged.
        return try {
            val response = api().offlineHealthcheck(
                countryCode = userDetailsProvider.businessCountryCode,
                xSumupReader = cardReaderInfoProvider(),
            )

            // A response status of ON maps to Unhealthy and OFF maps to Healthy.
            when (response.status) {
                OfflineHealthCheckResponseApiModel.Status.ON ->
                    updateAndReturnStatus(
                        OfflineHealthCheckStatus.Unhealthy("The SumUp backend services are currently unavailable"),
                    )

                OfflineHealthCheckResponseApiModel.Status.OFF ->
                    updateAndReturnStatus(OfflineHealthCheckStatus.Healthy)
            }
        } catch (e: ServerException) {
            // Only a ServerException marks the backend Unhealthy, carrying its message, which may
            // be null.
            updateAndReturnStatus(
                OfflineHealthCheckStatus.Unhealthy(errorMessage = e.message),
            )
        } catch (e: Exception) {
            // Any other failure, such as a network or parsing error, is recorded as Healthy, so it
            // never blocks callers that gate on isHealthy().
            updateAndReturnStatus(OfflineHealthCheckStatus.Healthy)
        }
    }

    /**
     * Returns true if the backend was last known to be healthy.
     * Does not perform a new health check - uses the latest cached result.
     */
    override fun isHealthy(): Boolean = isLastStatusHealthy == OfflineHealthCheckStatus.Healthy
}
