/*
 * Adds no logic of its own and hands the callback on unchanged to the security patch repository.
 * Nothing is returned, so the caller learns the outcome only through that callback.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.offline.callbacks.SecurityPatchUpdateCallback
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository
import javax.inject.Inject

/**
 * Downloads the offline limits and BIN block list and stores them; the callback hears whether it
 * worked.
 */
class DownloadOfflineLimitationsUseCase @Inject constructor(
    private val offlineSecurityPatchRepository: OfflineSecurityPatchRepository,
) {
    suspend operator fun invoke(callback: SecurityPatchUpdateCallback) {
        offlineSecurityPatchRepository.updateOfflineLimits(callback)
    }
}
