/*
 * Turns the stored validity string into a result. A missing string, or one the parser returns as
 * null, gives NotValid without a clock comparison.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.base.common.util.TimeUtils
import com.sumup.merchant.reader.offline.SecurityPatchValidityResult
import com.sumup.merchant.reader.offline.network.api.limits.OfflineSecurityPatchRepository
import javax.inject.Inject

/**
 * Whether the stored BIN security patch is still valid: valid until the expiration time stored
 * with it (GMT), with the time it has left.
 */
class OfflineSecurityPatchValidityUseCase @Inject constructor(
    private val offlineSecurityPatchRepository: OfflineSecurityPatchRepository,
) {
    suspend operator fun invoke(): SecurityPatchValidityResult {
        val validity: String? = offlineSecurityPatchRepository.getBinDataValidity()
        val expiration = validity?.let { TimeUtils.asGMTDateWithMs(it) } ?: return SecurityPatchValidityResult.NotValid
        val remainingTimeMillis = expiration.time - System.currentTimeMillis()
        // Exactly zero time left counts as expired. For example, an expiry 5,000 ms after now
        // gives Valid(5000), and one 5,000 ms before now gives NotValid.
        return if (remainingTimeMillis > 0) {
            SecurityPatchValidityResult.Valid(remainingTimeMillis)
        } else {
            SecurityPatchValidityResult.NotValid
        }
    }
}
