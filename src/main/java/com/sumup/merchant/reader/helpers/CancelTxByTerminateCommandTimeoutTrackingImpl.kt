package com.sumup.merchant.reader.helpers

import android.os.CountDownTimer
import javax.inject.Inject

class CancelTxByTerminateCommandTimeoutTrackingImpl @Inject constructor() :
    CancelTxByTerminateCommandTimeoutTracking {

    private var timeoutAction: () -> Unit = {}

    /**
     * Ticks are ignored; only the finish after the full window matters.
     */
    private val timer = object : CountDownTimer(TIMEOUT_MS, INTERVAL_MS) {
        override fun onTick(millisUntilFinished: Long) = Unit
        override fun onFinish() = timeoutAction()
    }

    /**
     * Starts the timer
     * @param onTimeout is a callback that will be triggered if the time window of
     * [TIMEOUT_MS] is completed
     */
    override fun start(onTimeout: () -> Unit) {
        // Replacing the action before starting means a restart reports only to the newest
        // callback.
        timeoutAction = onTimeout
        timer.start()
    }

    /**
     * Cancels the timer
     */
    override fun cancel() {
        timer.cancel()
        // Clearing the action makes a late finish a no-op after cancellation.
        timeoutAction = {}
    }
}
