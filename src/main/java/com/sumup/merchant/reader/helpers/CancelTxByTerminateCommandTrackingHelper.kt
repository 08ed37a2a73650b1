package com.sumup.merchant.reader.helpers

import com.sumup.merchant.reader.tracking.CancelTxByTerminateCommandTracking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A helper class that will track success and failure of a transaction cancellation
 * triggered from the app.
 * [reset] will be invoked in any case.
 */
@Singleton
class CancelTxByTerminateCommandTrackingHelper @Inject constructor(
    private val cancelTxByTerminateCommandTracking: CancelTxByTerminateCommandTracking,
    private val timer: CancelTxByTerminateCommandTimeoutTracking
) {

    private var transactionId: String? = null
    private var isReaderSupported = false
    private var hasCancellationTriggeredFromApp = false

    // Stores the last tracking UUID so that repeated cancellation callbacks
    // with the same UUID are ignored.
    private var trackingUUID: String = ""

    /**
     * A null uuid is ignored entirely, and a uuid equal to the last one is a duplicate and does
     * nothing.
     */
    fun onCancellationTriggeredByUser(isReaderSupported: Boolean, uuid: String?) {
        uuid?.let {
            if (this.trackingUUID != it) {
                this.isReaderSupported = isReaderSupported
                this.hasCancellationTriggeredFromApp = true
                // The uuid is kept even after reset, so a repeat of the same uuid in a later
                // transaction is still ignored.
                this.trackingUUID = it
                setupTimerIfReaderIsSupported()
            }
        }
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    private fun setupTimerIfReaderIsSupported() {
        if (isReaderSupported) {
            // On timeout the cancellation is tracked as unsuccessful and state is reset.
            timer.start {
                trackEvent(wasCancellationSuccessful = false)
            }
        }
    }

    /**
     * Tracks only when a cancellation was started from the app; reset runs either way, stopping
     * any pending timer.
     */
    fun trackEvent(wasCancellationSuccessful: Boolean) {
        if (hasCancellationTriggeredFromApp) {
            with(cancelTxByTerminateCommandTracking) {
                setTransactionId(transactionId)
                setIsReaderSupported(isReaderSupported)
                setCancellationSuccessful(wasCancellationSuccessful)
                track()
            }
        }
        reset()
    }

    /**
     * Leaves trackingUUID untouched so duplicate callbacks stay filtered.
     */
    private fun reset() {
        timer.cancel()
        hasCancellationTriggeredFromApp = false
        isReaderSupported = false
        transactionId = null
    }
}
