/*
 * Wraps the assembled request data in the top-level body of the offline batch-upload request.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadRequestApiModel
import javax.inject.Inject

internal class TerminalsBatchUploadRequestApiModelProvider @Inject constructor(
    private val terminalsBatchUploadRequestDataApiModelProvider: TerminalsBatchUploadRequestDataApiModelProvider,
) {
    /**
     * Suspends because building the data reads the stored transactions.
     */
    suspend operator fun invoke() = TerminalsBatchUploadRequestApiModel(
        data = terminalsBatchUploadRequestDataApiModelProvider(),
    )
}
