/*
 * Groups the coroutine dispatchers in one open class whose properties can be overridden to
 * substitute other dispatchers.
 */
package com.sumup.identity.auth.implementation.helper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal open class CoroutinesDispatcherProvider {
    open val default: CoroutineDispatcher = Dispatchers.Default
    open val io: CoroutineDispatcher = Dispatchers.IO
    open val main: CoroutineDispatcher = Dispatchers.Main.immediate
}
