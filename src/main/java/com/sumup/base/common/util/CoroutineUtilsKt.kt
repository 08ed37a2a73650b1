/*
 * Runs a suspending block and wraps its value or thrown error in a Result, but rethrows
 * cancellation so coroutines still stop.
 */
package com.sumup.base.common.util

import java.util.concurrent.CancellationException

suspend inline fun <T, R> T.runCatchingCoroutine(crossinline block: suspend T.() -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Do not swallow CancellationException
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
