/*
 * Assembles the data section of the offline batch-upload request by calling six providers: app,
 * device, reader, stored terminal transactions, affiliate and host app. Only the terminal provider
 * suspends; the other five read injected values.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.merchant.reader.generated.offline.batchupload.model.TerminalsBatchUploadRequestDataApiModel
import javax.inject.Inject

internal class TerminalsBatchUploadRequestDataApiModelProvider @Inject constructor(
    private val mobileAppApiModelProvider: MobileAppApiModelProvider,
    private val mobileDeviceApiModelProvider: MobileDeviceApiModelProvider,
    private val readerApiModelProvider: ReaderApiModelProvider,
    private val affiliateApiModelProvider: AffiliateApiModelProvider,
    private val mobileHostAppApiModelProvider: MobileHostAppApiModelProvider,
    private val terminalApiModelProvider: TerminalApiModelProvider,
) {
    /**
     * Arguments run in the order written, so the transactions load after the reader part, and a
     * failure there stops the affiliate and host app parts from being built.
     */
    suspend operator fun invoke() = TerminalsBatchUploadRequestDataApiModel(
        mobileApp = mobileAppApiModelProvider(),
        mobileDevice = mobileDeviceApiModelProvider(),
        reader = readerApiModelProvider(),
        terminals = terminalApiModelProvider(),
        affiliate = affiliateApiModelProvider(),
        mobileHostApp = mobileHostAppApiModelProvider(),
    )
}
