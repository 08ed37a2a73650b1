/*
 * Maps a stored transaction status string to the offline result that is reported for each terminal
 * in the batch upload.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalApiModel
import javax.inject.Inject

internal class OfflineResultProvider @Inject constructor() {
    /**
     * Matching is exact and case-sensitive, so a value such as "successful" falls through to the
     * else branch.
     */
    operator fun invoke(status: String) = when (status) {
        "SUCCESSFUL" -> TerminalApiModel.OfflineResult.success
        "FAILED" -> TerminalApiModel.OfflineResult.failure
        else -> {
            // An unknown status only logs a warning and is sent as canceled, so one odd status
            // does not stop the upload.
            Log.w("Unknown transaction status: $status. Defaulting to canceled.")
            TerminalApiModel.OfflineResult.canceled
        }
    }
}
