/*
 * Starts the offline-limits download use case in a background coroutine and returns at once,
 * passing the caller's callback to the use case unchanged.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.offline.callbacks.SecurityPatchUpdateCallback
import com.sumup.merchant.reader.offline.usecase.DownloadOfflineLimitationsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Helper to download limits that offline transactions must respect.
 */
class UpdateOfflineLimitsHelper @Inject internal constructor(
    private val downloadOfflineLimitationsUseCase: DownloadOfflineLimitationsUseCase,
) {

    /**
     * SupervisorJob keeps one failed download from cancelling this scope, so later calls can still
     * launch.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    fun updateOfflineTransactionLimits(callback: SecurityPatchUpdateCallback) {
        coroutineScope.launch {
            downloadOfflineLimitationsUseCase(callback)
        }
    }
}
