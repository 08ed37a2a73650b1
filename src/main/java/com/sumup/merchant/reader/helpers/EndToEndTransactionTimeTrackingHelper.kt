/*
 * Records the times of reader and transaction milestones for end-to-end tracking, each measured as
 * elapsed time from the shared event timer. startTrackingTransaction starts the timer and prepares
 * the tracker, then screen, animation and tipping callbacks record states. trackEvent attaches the
 * transaction id, records the result screen, sends the event and resets. Two flags let maintenance
 * start and end each be recorded at most once until reset clears them.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.tracking.EndToEndTransactionTimeTracking
import com.sumup.merchant.reader.tracking.EndToEndTransactionTimeTracking.States
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A helper class that keeps track of timings and events for tracking an end to end transaction
 * and managing starting and finishing a transaction
 */
@Singleton
class EndToEndTransactionTimeTrackingHelper @Inject constructor(
    private val endToEndTransactionTimeTracking: EndToEndTransactionTimeTracking,
    private val endToEndTransactionEventTimer: EndToEndTransactionEventTimer
) {
    /**
     * Set once the maintenance end is recorded, which blocks a second end event until reset.
     */
    private var hasMaintenanceEnded = false
    private var hasMaintenanceStarted = false

    /**
     * True on the first screen that is not a maintenance screen after maintenance started,
     * so the end is recorded once.
     */
    private fun hasMaintenanceModeFinished(screenMessage: String?): Boolean {
        return hasMaintenanceStarted && !hasMaintenanceEnded && screenMessage != MAINTENANCE_MODE_SCREEN &&
            screenMessage != AIR_MAINTENANCE_MODE_SCREEN
    }

    fun recordReaderState(isAwake: Boolean) {
        endToEndTransactionTimeTracking.setReaderState(isAwake)
    }

    fun recordAnimation(animationType: String) {
        // If the timer was never started, this is the elapsed realtime plus one, because the
        // sentinel start is -1.
        val time = endToEndTransactionEventTimer.getElapsedTime()
        when (animationType) {
            "pin_entry" -> {
                endToEndTransactionTimeTracking.recordEvent(States.CVM_REQUESTED, time)
            }
        }
    }

    fun recordScreen(screenType: String) {
        val time = endToEndTransactionEventTimer.getElapsedTime()
        // This check runs before the when, so moving from maintenance to the present-card screen
        // records the maintenance end and then the card request with the same time.
        if (hasMaintenanceModeFinished(screenType)) {
            endToEndTransactionTimeTracking.recordEvent(States.READER_MAINTENANCE_END, time)
            hasMaintenanceEnded = true
        }
        when (screenType) {
            MAINTENANCE_MODE_SCREEN, AIR_MAINTENANCE_MODE_SCREEN -> {
                if (!hasMaintenanceStarted) {
                    endToEndTransactionTimeTracking.recordEvent(States.READER_MAINTENANCE_START, time)
                    hasMaintenanceStarted = true
                }
            }
            PRESENT_CARD_SCREEN, AIR_PRESENT_CARD_SCREEN -> {
                endToEndTransactionTimeTracking.recordEvent(States.CARD_REQUESTED, time)
            }
            SIGNATURE_SCREEN -> {
                endToEndTransactionTimeTracking.recordEvent(States.CVM_REQUESTED, time)
            }
            CARD_PROCESSING_SCREEN, AIR_CARD_PROCESSING_SCREEN -> {
                endToEndTransactionTimeTracking.recordEvent(States.PROCESSING_PAYMENT_SCREEN, time)
            }
        }
    }

    fun startTrackingTransaction() {
        try {
            // If the timer is already running, start throws before prepare, so the first start
            // time is kept and the tracker is not prepared again.
            endToEndTransactionEventTimer.start()
            endToEndTransactionTimeTracking.prepare()
        } catch (exception: IllegalStateException) {
            Log.w("Timer already started")
        }
    }

    fun recordTippingOnDevice() {
        val time = endToEndTransactionEventTimer.getElapsedTime()
        endToEndTransactionTimeTracking.recordEvent(States.TIP_REQUESTED, time)
    }

    fun trackEvent(transactionId: String?) {
        val time = endToEndTransactionEventTimer.getElapsedTime()
        with(endToEndTransactionTimeTracking) {
            setTransactionId(transactionId)
            recordEvent(States.TRANSACTION_RESULT_SCREEN, time)
            track()
        }
        // Clears the timer and the maintenance flags so the next transaction starts fresh.
        reset()
    }

    fun reset() {
        endToEndTransactionEventTimer.resetTimer()
        hasMaintenanceEnded = false
        hasMaintenanceStarted = false
    }
}
