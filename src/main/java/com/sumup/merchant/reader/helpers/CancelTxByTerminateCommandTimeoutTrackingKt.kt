/*
 * Window and tick interval, in milliseconds, for the cancellation-timeout CountDownTimer.
 */
package com.sumup.merchant.reader.helpers

internal const val TIMEOUT_MS = 15_000L
internal const val INTERVAL_MS = 1_000L
