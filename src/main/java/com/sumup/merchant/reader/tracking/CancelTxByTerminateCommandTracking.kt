/*
 * Collects reader support, cancel outcome and transaction id as strings, then sends them as one
 * cancel_tx_from_mobile analytics event. The setters may be called in any order before track,
 * which sends the bundle obtained from BundleReader.
 */
package com.sumup.merchant.reader.tracking

import com.sumup.analyticskit.Analytics
import javax.inject.Inject
import javax.inject.Singleton

const val CANCEL_TRANSACTION_FROM_MOBILE = "cancel_tx_from_mobile"
const val TX_ID = "tx_id"
const val TRANSACTION_CANCELED = "transaction_canceled"
const val READER_SUPPORTED = "reader_supported"

@Singleton
class CancelTxByTerminateCommandTracking @Inject constructor(
    private val tracker: Analytics,
    private val bundleWriter: BundleWriter,
    private val bundleReader: BundleReader
) {

    fun setIsReaderSupported(isSupported: Boolean) {
        bundleWriter.putString(READER_SUPPORTED, isSupported.toString())
    }

    fun setCancellationSuccessful(wasSuccessful: Boolean) {
        bundleWriter.putString(TRANSACTION_CANCELED, wasSuccessful.toString())
    }

    fun setTransactionId(id: String?) {
        bundleWriter.putString(TX_ID, id)
    }

    fun track() {
        tracker.trackEvent(CANCEL_TRANSACTION_FROM_MOBILE, bundleReader.getBundle())
        // Clearing after sending keeps these values out of the next event. Clearing before sending
        // would send an empty bundle.
        bundleWriter.clearBundle()
    }
}
