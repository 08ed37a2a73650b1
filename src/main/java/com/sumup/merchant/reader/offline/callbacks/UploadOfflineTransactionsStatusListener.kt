package com.sumup.merchant.reader.offline.callbacks

import com.sumup.merchant.reader.offline.OfflineUploadFailureReasons

/** Hears how an upload of the stored offline transactions ended. */
interface UploadOfflineTransactionsStatusListener {
    fun onUploadSuccess()
    fun onUploadFailure(error: OfflineUploadFailureReasons)
}
