package com.sumup.merchant.reader.offline.callbacks

import com.sumup.merchant.reader.offline.SecurityPatchValidityResult

/** Hears whether the BIN security patch is still valid. */
interface SecurityPatchValidityCallback {
    fun onSecurityPatchValidityResult(result: SecurityPatchValidityResult)
}
