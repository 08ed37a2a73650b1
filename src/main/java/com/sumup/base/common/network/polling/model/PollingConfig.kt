package com.sumup.base.common.network.polling.model

/**
 * Configuration for polling behavior with exponential backoff.
 *
 * This class defines how polling should be performed, including the initial interval,
 * maximum interval, backoff multiplier, and limits for attempts and errors.
 */
data class PollingConfig(
    val intervalMillis: Long = DEFAULT_INITIAL_INTERVAL_MILLIS,
    val maxIntervalMillis: Long = DEFAULT_MAX_INTERVAL_MILLIS,
    val backoffMultiplier: Double = DEFAULT_BACKOFF_MULTIPLIER,
    val maxAttempts: Int? = DEFAULT_MAX_ATTEMPTS,
    val maxConsecutiveErrors: Int? = DEFAULT_MAX_CONSECUTIVE_ERRORS,
) {
    /**
     * A null maxAttempts or maxConsecutiveErrors means no limit is set here. With the defaults the
     * interval grows 5000, 7500, 11250 and so on until it is capped at 30000 ms.
     */
    companion object {
        /**
         * Default polling configuration.
         * - Initial interval: 5 seconds
         * - Max interval: 30 seconds
         * - Backoff multiplier: 1.5x
         * - Max attempts: 30
         * - Max consecutive errors: 3
         */
        val default: PollingConfig = PollingConfig()

        /**
         * These constants feed the constructor defaults, so changing one changes every config
         * built without that argument.
         */
        private const val DEFAULT_INITIAL_INTERVAL_MILLIS = 5_000L // 5 seconds initial interval
        private const val DEFAULT_MAX_INTERVAL_MILLIS = 30_000L // 30 seconds max interval
        private const val DEFAULT_BACKOFF_MULTIPLIER = 1.5 // 1.5x backoff multiplier

        private const val DEFAULT_MAX_ATTEMPTS = 30
        private const val DEFAULT_MAX_CONSECUTIVE_ERRORS = 3
    }
}
