/*
 * Launches the offline-transaction upload use case in a background coroutine, so the call returns
 * immediately and the listener is handed straight to the use case.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.offline.callbacks.UploadOfflineTransactionsStatusListener
import com.sumup.merchant.reader.offline.usecase.UploadOfflineTransactionsUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Helper that runs the [UploadOfflineTransactionsUseCase] in its own background scope.
 */
class UploadOfflineTransactionHelper @Inject internal constructor(
    private val useCase: UploadOfflineTransactionsUseCase,
) {

    /**
     * With SupervisorJob, a failing upload does not cancel the scope, so later uploads still
     * start.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    fun uploadOfflineTransaction(callback: UploadOfflineTransactionsStatusListener) {
        coroutineScope.launch {
            useCase(callback)
        }
    }
}
