package com.sumup.merchant.reader.offline.callbacks

/** Hears whether the offline limits and BIN security patch were downloaded and stored. */
interface SecurityPatchUpdateCallback {
    fun onSuccess()
    fun onFailure()
}
