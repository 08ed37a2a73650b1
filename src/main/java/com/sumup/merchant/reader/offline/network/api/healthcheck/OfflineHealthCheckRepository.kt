package com.sumup.merchant.reader.offline.network.api.healthcheck

/**
 * Contract for checking backend health and reading the last cached result without a new request.
 */
interface OfflineHealthCheckRepository {

    /**
     * Performs a health check to determine the status of the SumUp payment backend.
     * The check verifies backend service availability. The result is cached and can be retrieved
     * later via [isHealthy].
     * @return [OfflineHealthCheckStatus.Healthy] if the backend is reachable and operational,
     * or [OfflineHealthCheckStatus.Unhealthy] if there is an error.
     */
    suspend fun checkSumUpPaymentBackendHealth(): OfflineHealthCheckStatus

    /**
     * Returns the last recorded health status.
     * This value is updated by any call to [checkSumUpPaymentBackendHealth].
     * @return `true` if the last known status was [OfflineHealthCheckStatus.Healthy],
     * `false` otherwise.
     */
    fun isHealthy(): Boolean
}
