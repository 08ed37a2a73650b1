/*
 * A plain, non-suspending read of the repository's flag, so it can be called from code outside
 * coroutines.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository
import javax.inject.Inject

/** Whether the next payment is taken offline, as the offline status repository holds it. */
class IsOfflinePaymentUseCase @Inject constructor(
    private val repository: OfflineStatusRepository,
) {
    operator fun invoke(): Boolean = repository.isOfflinePaymentEnabled()
}
