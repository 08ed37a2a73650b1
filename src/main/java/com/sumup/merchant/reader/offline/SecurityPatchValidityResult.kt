/*
 * A security patch is either Valid, with its remaining milliseconds, or NotValid.
 */
package com.sumup.merchant.reader.offline

sealed interface SecurityPatchValidityResult {
    data class Valid(val remainingTimeMillis: Long) : SecurityPatchValidityResult
    data object NotValid : SecurityPatchValidityResult
}
