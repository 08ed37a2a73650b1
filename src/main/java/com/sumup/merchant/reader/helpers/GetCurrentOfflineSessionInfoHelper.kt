/*
 * Runs the offline-session-info use case in a new coroutine and passes it the caller's callback to
 * report the result.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.offline.callbacks.OfflineSessionCallback
import com.sumup.merchant.reader.offline.usecase.GetCurrentOfflineSessionInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GetCurrentOfflineSessionInfoHelper @Inject constructor(
    private val useCase: GetCurrentOfflineSessionInfoUseCase
) {
    /**
     * With no dispatcher set, launches run on Dispatchers.Default, and the SupervisorJob stops one
     * failed launch from cancelling later ones.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    fun getOfflineSessionInfo(callback: OfflineSessionCallback) {
        coroutineScope.launch {
            useCase(callback)
        }
    }
}
