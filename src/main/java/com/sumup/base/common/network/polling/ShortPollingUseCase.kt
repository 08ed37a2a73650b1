/*
 * Repeatedly calls a caller-supplied suspend function inside a cold channel flow that runs on the
 * IO dispatcher. It emits every raw result, then a terminal Complete or Error. A success resets
 * the error count and the interval, while each failure lengthens the delay through
 * calculateIntervalTime until a consecutive-error cap or an attempt cap stops the loop. The
 * producer job of the latest collection is kept in pollingJob, so stopPolling and isPolling act on
 * that run. startPolling cancels any earlier run before returning a new flow.
 */
package com.sumup.base.common.network.polling

import com.sumup.android.logging.Log
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.base.common.network.polling.model.PollingConfig
import com.sumup.base.common.network.polling.model.PollingError
import com.sumup.base.common.network.polling.model.PollingResult

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.pow

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.job

/**
 * ShortPollingUseCase handles short-term polling with configurable retry logic and intervals.
 */
class ShortPollingUseCase @Inject constructor(
    private val dispatcher: CoroutinesDispatcherProvider
) {
    /**
     * This is set only once the returned flow is collected, and it holds the job of the most
     * recent collection.
     */
    private var pollingJob: Job? = null

    /**
     * Starts a polling operation with the specified configuration.
     *
     * @param onPoll Suspending function that performs the poll operation and returns a Result
     * @param shouldContinue Predicate that determines if polling should continue based on the result
     * @param pollingConfig Configuration parameters for the polling behavior
     * @return Flow emitting PollingResult states
     */
    fun <T> startPolling(
        pollingConfig: PollingConfig = PollingConfig.default,
        shouldContinue: (T) -> Boolean,
        onPoll: suspend () -> Result<T>,
    ): Flow<PollingResult<T>> {
        stopPolling()

        return channelFlow {
            var currentAttempt = 0
            var consecutiveErrors = 0
            var retryInterval = pollingConfig.intervalMillis
            val maxAttempts = pollingConfig.maxAttempts
            val maxConsecutiveErrors = pollingConfig.maxConsecutiveErrors

            pollingJob = coroutineContext.job

            try {
                // A null maxAttempts polls without limit, and a maxAttempts of 0 ends the flow
                // without emitting anything.
                while (maxAttempts == null || currentAttempt < maxAttempts) {
                    val result = onPoll()
                    // Failures are emitted as Data too, before any terminal Error.
                    send(PollingResult.Data(result))

                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        consecutiveErrors = 0
                        retryInterval = pollingConfig.intervalMillis
                        // A result that ends polling on the final allowed attempt yields Complete,
                        // not MaxAttemptsReached.
                        if (!shouldContinue(data)) {
                            send(PollingResult.Complete(data))
                            break
                        }
                    } else {
                        // This is checked before the attempt cap, so with maxConsecutiveErrors of
                        // 3 the third failure in a row ends polling with this error.
                        consecutiveErrors++
                        if (maxConsecutiveErrors != null && consecutiveErrors >= maxConsecutiveErrors) {
                            send(PollingResult.Error(error = PollingError.MaxConsecutiveErrorsReached))
                            break
                        }
                        // The current, already backed-off interval is passed back in, so growth
                        // compounds: from 1000 ms with multiplier 2 the waits are 2000 ms, then
                        // 2000 × 4 = 8000 ms, each capped at maxIntervalMillis.
                        retryInterval = calculateIntervalTime(
                            retryInterval,
                            pollingConfig.backoffMultiplier,
                            consecutiveErrors,
                            pollingConfig.maxIntervalMillis
                        )
                    }

                    currentAttempt++
                    if (maxAttempts != null && currentAttempt >= maxAttempts) {
                        send(PollingResult.Error(error = PollingError.MaxAttemptsReached))
                        break
                    }

                    // No wait follows the last attempt because the cap check above breaks first.
                    delay(retryInterval)
                }
            } catch (e: CancellationException) {
                // Cancellation, for example from stopPolling, is only logged, and nothing further
                // is sent.
                Log.v(message = "Polling cancelled")
            } catch (e: Exception) {
                // Any other exception from onPoll or shouldContinue becomes a Generic error
                // carrying its message.
                send(PollingResult.Error(error = PollingError.Generic(e.message)))
            }
        }.cancellable().flowOn(dispatcher.io)
    }

    /**
     * Stops the current polling operation if active.
     */
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Calculates next retry interval with exponential backoff.
     */
    private fun calculateIntervalTime(
        currentInterval: Long, multiplier: Double, attempt: Int, maxInterval: Long
    ): Long {
        val calculatedInterval = currentInterval * multiplier.pow(attempt)
        // Fractional results are truncated by toLong before the cap is applied.
        return minOf(calculatedInterval.toLong(), maxInterval)
    }

    /**
     * Checks if polling is currently active.
     */
    fun isPolling(): Boolean = pollingJob?.isActive == true
}
