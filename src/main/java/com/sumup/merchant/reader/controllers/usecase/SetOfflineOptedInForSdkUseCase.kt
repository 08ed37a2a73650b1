/*
 * Passes the SDK's opt-in flag unchanged to OfflineOptedInRepository.setOptedIn, with no checks or
 * transformation.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.merchant.reader.repository.OfflineOptedInRepository
import javax.inject.Inject

class SetOfflineOptedInForSdkUseCase @Inject constructor(
    private val offlineOptedInRepository: OfflineOptedInRepository,
) {
    operator fun invoke(isOptedInBySdk: Boolean) {
        offlineOptedInRepository.setOptedIn(isOptedInBySdk)
    }
}
