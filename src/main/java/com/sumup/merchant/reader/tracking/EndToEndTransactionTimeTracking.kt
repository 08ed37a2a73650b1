/*
 * Records timestamps of card transaction stages for analytics. prepare clears the bundle, the
 * setters add the transaction id and reader wake state, and recordEvent stores each stage's time
 * under the lowercase stage name. track sends dongle_transaction_time_recorded only when a
 * non-blank transaction id was stored, and it never clears the bundle itself.
 */
package com.sumup.merchant.reader.tracking

import com.sumup.analyticskit.Analytics
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

const val DONGLE_TRANSACTION_TIME = "dongle_transaction_time_recorded"
const val TRANSACTION_ID = "transaction_id"
const val IS_READER_AWAKE = "is_reader_awake"

@Singleton
class EndToEndTransactionTimeTracking @Inject constructor(
    private val tracker: Analytics,
    private val bundleWriter: BundleWriter,
    private val bundleReader: BundleReader
) {

    enum class States {
        TIP_REQUESTED,
        READER_MAINTENANCE_START,
        READER_MAINTENANCE_END,
        CARD_REQUESTED,
        PROCESSING_PAYMENT_SCREEN,
        CVM_REQUESTED,
        TRANSACTION_RESULT_SCREEN
    }

    fun setTransactionId(id: String?) {
        bundleWriter.putString(TRANSACTION_ID, id)
    }

    fun setReaderState(isAwake: Boolean) {
        bundleWriter.putString(IS_READER_AWAKE, isAwake.toString())
    }

    fun prepare() {
        bundleWriter.clearBundle()
    }

    fun recordEvent(event: States, time: Long) {
        // For example, CARD_REQUESTED at 1500 is stored as card_requested = "1500", and recording
        // the same stage again overwrites it.
        bundleWriter.putString(event.name.lowercase(Locale.ENGLISH), time.toString())
    }

    fun track() {
        if (bundleReader.getString(TRANSACTION_ID).isNotBlank()) {
            tracker.trackEvent(DONGLE_TRANSACTION_TIME, bundleReader.getBundle())
        }
    }
}
