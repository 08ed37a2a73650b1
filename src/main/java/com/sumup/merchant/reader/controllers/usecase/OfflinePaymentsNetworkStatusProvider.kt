/*
 * Single-method functional interface reporting network availability for offline-payment decisions.
 */
package com.sumup.merchant.reader.controllers.usecase

internal fun interface OfflinePaymentsNetworkStatusProvider {
    fun isNetworkAvailable(): Boolean
}
