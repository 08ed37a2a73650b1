package com.sumup.merchant.reader.offline.callbacks

import com.sumup.merchant.reader.offline.OfflineSessionResult

/** Hears the state of the current offline payment session. */
fun interface OfflineSessionCallback {
    fun onOfflineSessionResult(result: OfflineSessionResult)
}
