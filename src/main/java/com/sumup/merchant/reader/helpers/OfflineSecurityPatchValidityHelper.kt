/*
 * Runs the offline security patch validity use case in a coroutine and hands its result to a
 * callback, so callers that do not use coroutines can still get the result.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.offline.callbacks.SecurityPatchValidityCallback
import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OfflineSecurityPatchValidityHelper @Inject constructor(
    private val offlineSecurityPatchValidityUseCase: OfflineSecurityPatchValidityUseCase,
) {

    /**
     * No dispatcher is given, so launched work runs on Dispatchers.Default. The SupervisorJob
     * stops one failed launch from cancelling later ones.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())
    fun fetchOfflineSecurityPatchValidity(callback: SecurityPatchValidityCallback) {
        coroutineScope.launch {
            val result = offlineSecurityPatchValidityUseCase.invoke()
            // The callback runs on that background thread, not on the caller's thread.
            callback.onSecurityPatchValidityResult(result)
        }
    }
}
