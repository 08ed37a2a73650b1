package com.sumup.merchant.reader.helpers

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class used for getting elapsed real time from start
 */
@Singleton
class EndToEndTransactionEventTimer @Inject constructor() {

    /**
     * Uses elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
     * changes.
     */
    private var startTime: Long = TIMER_NOT_STARTED

    /**
     * Starts the timer
     * @throws IllegalStateException if the timer is already started
     */
    @Throws(IllegalStateException::class)
    fun start() {
        if (startTime != TIMER_NOT_STARTED) {
            throw IllegalStateException("Timer already started")
        }
        startTime = SystemClock.elapsedRealtime()
    }

    fun resetTimer() {
        startTime = TIMER_NOT_STARTED
    }

    /**
     * Not guarded against an unstarted timer: with startTime at -1 this returns the full uptime
     * plus one.
     */
    fun getElapsedTime(): Long = SystemClock.elapsedRealtime() - startTime
}
