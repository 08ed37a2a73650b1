/*
 * Shared singleton of retry and polling settings, all mutable at runtime. It defaults to a 60 s
 * maximum wait, a 2 s polling interval, and both flags off.
 */
package com.sumup.merchant.reader.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Suppress("MagicNumber")
class RetryConfigModel
@Inject
constructor() {
    var maxWaitingTime: Long = MAX_WAIT_TIME_IN_MS
        get() = field
        set(value) {
            field = value
        }

    // With the defaults, the interval fits 30 times into the maximum wait (60,000 / 2,000).
    var pollingInterval: Long = POLLING_INTERVAL_IN_MS
        get() = field
        set(value) {
            field = value
        }

    var isBackButtonDisabledDuringRetry: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    // Computed from isBackButtonDisabledDuringRetry on each read, so the two can never disagree.
    val isBackButtonEnabledDuringRetry: Boolean
        get() = !isBackButtonDisabledDuringRetry

    var isUnknownTransactionStatusEnabled: Boolean = false

    companion object {
        const val MAX_WAIT_TIME_IN_MS = 60_000L
        const val POLLING_INTERVAL_IN_MS = 2_000L
        const val IS_BACK_BUTTON_DISABLED = false
        const val IS_UNKNOWN_TRANSACTION_STATUS_ENABLED = false
    }
}
