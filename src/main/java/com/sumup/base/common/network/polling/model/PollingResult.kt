package com.sumup.base.common.network.polling.model

/**
 * Represents the result of a polling operation.
 *
 * This sealed class provides type-safe handling of different polling outcomes:
 * - Complete: Polling completed successfully and should be stopped
 * - Data: Polling returned data but should continue
 * - Error: Polling failed and should be stopped
 */
sealed class PollingResult<out T> {
    /**
     * Indicates that polling completed successfully and should be stopped.
     */
    data class Complete<T>(val data: T) : PollingResult<T>()

    /**
     * Indicates that polling returned data but should continue.
     */
    data class Data<T>(val data: Result<T>) : PollingResult<T>()

    /**
     * Indicates that polling failed and should be stopped.
     */
    data class Error(val error: PollingError) : PollingResult<Nothing>()
}
