/*
 * Hands the whole range lookup to the security patch repository that holds the block list, a null
 * BIN included.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository
import javax.inject.Inject

/**
 * Whether an offline payment's card is blocked: its BIN lies in one of the stored BIN block
 * ranges. A card without a BIN is not blocked.
 */
class IsCardBinBlockedUseCase @Inject constructor(
    private val offlineSecurityPatchRepository: OfflineSecurityPatchRepository,
) {
    suspend operator fun invoke(bin: Int?): Boolean = offlineSecurityPatchRepository.isBinInRange(bin)
}
