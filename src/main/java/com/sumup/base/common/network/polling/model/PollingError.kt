package com.sumup.base.common.network.polling.model

/**
 * Represents errors that can occur during polling operations.
 *
 * This sealed class defines all possible error conditions that can be returned
 * from polling operations. It provides type-safe handling of polling failures.
 */
sealed class PollingError : Throwable() {
    /**
     * Generic error that can be used for any type of polling failure.
     */
    data class Generic(override val message: String?) : PollingError()

    /**
     * Error indicating that the maximum number of polling attempts has been reached.
     */
    data object MaxAttemptsReached : PollingError() {
        /**
         * The message is fixed because this object carries no details, so callers must not rely on
         * any other text.
         */
        override val message: String = "Max attempts reached"
    }

    /**
     * Error indicating that the maximum number of consecutive errors has been reached.
     */
    data object MaxConsecutiveErrorsReached : PollingError() {
        /**
         * This is a singleton that carries no counts. The reached limit has to be read from
         * PollingConfig.
         */
        override val message: String = "Max consecutive errors reached"
    }
}
