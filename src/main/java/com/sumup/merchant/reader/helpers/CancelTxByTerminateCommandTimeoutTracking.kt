package com.sumup.merchant.reader.helpers

/**
 * Small abstraction to allow setting a timeout for tracking event
 */
interface CancelTxByTerminateCommandTimeoutTracking {

    /**
     * Implementations invoke onTimeout once the window elapses unless cancel is called first.
     */
    fun start(onTimeout: () -> Unit)
    fun cancel()
}
