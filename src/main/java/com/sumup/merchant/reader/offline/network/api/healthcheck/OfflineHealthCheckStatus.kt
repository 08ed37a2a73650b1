/*
 * Models a health check outcome: healthy, or unhealthy with an optional error message.
 */
package com.sumup.merchant.reader.offline.network.api.healthcheck

sealed interface OfflineHealthCheckStatus {
    data object Healthy : OfflineHealthCheckStatus
    data class Unhealthy(val errorMessage: String?) : OfflineHealthCheckStatus
}
