/*
 * Turns each coroutine Result into a call to one of two plain methods, so Java code can implement
 * a continuation without handling Result itself.
 */
package com.sumup.base.common.util

/**
 * A coroutine continuation for callers without suspend functions (Java): the result arrives
 * either through resume or through resumeWithException.
 */
interface Continuation<in T> : kotlin.coroutines.Continuation<T> {
    fun resume(value: T)

    fun resumeWithException(exception: Throwable)

    override fun resumeWith(result: Result<T>) {
        result.fold(onSuccess = { resume(it) }, onFailure = { resumeWithException(it) })
    }
}
