/*
 * Wraps a BiConsumer callback as a Continuation: a result arrives as (value, null) and a failure
 * as (null, exception), so the consumer must check which argument is non-null.
 */
@file:JvmName("CoroutinesUtilKt")

package com.sumup.merchant.reader.util

import com.sumup.base.common.util.Continuation
import java.util.function.BiConsumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@JvmOverloads
fun <R> getContinuation(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onFinished: BiConsumer<R?, Throwable?>
) : Continuation<R> {
    return object : Continuation<R> {
        override fun resume(value: R) {
            onFinished.accept(value, null)
        }

        override fun resumeWithException(exception: Throwable) {
            onFinished.accept(null, exception)
        }

        override val context: CoroutineContext
            get() = dispatcher
    }
}
