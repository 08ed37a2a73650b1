/*
 * Logs debug messages through the crash-tracker log and passes exceptions to the observability
 * provider's exception logger, in a normal or a support variant. Both variants drop a throwable
 * when it or its direct cause is an instance of an ignored class, and otherwise wrap it as the
 * cause of a new Throwable with the message "<productName> Error".
 */
package com.sumup.base.analytics.log

import com.sumup.android.logging.Log
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.tracking.exception.LogException

import kotlin.reflect.KClass

interface Logger {

    fun log(message: String)

    suspend fun logException(throwable: Throwable)

    fun logExceptionSupport(throwable: Throwable)

    class Factory(
        private val observabilityProvider: ObservabilityProvider,
        private val productName: String,
        private val ignoredExceptions: List<KClass<*>> = emptyList(),
    ) : Logger {

        // Only one level of cause is checked: with IOException ignored, a RuntimeException caused
        // by an IOException is dropped, but one nested two levels deep is not.
        private fun Throwable.isLoggable() = ignoredExceptions.none {
            it.isInstance(this) || it.isInstance(cause)
        }

        private fun Throwable.toLogException() = LogException(
            throwable = Throwable(
                message = "$productName Error",
                cause = this
            )
        )

        override fun log(message: String) {
            Log.dAndCrashTracker(message)
        }

        override suspend fun logException(throwable: Throwable) {
            if (throwable.isLoggable()) {
                observabilityProvider.getExceptionLogger().logException(throwable.toLogException())
            }
        }

        override fun logExceptionSupport(throwable: Throwable) {
            if (throwable.isLoggable()) {
                observabilityProvider.getExceptionLogger()
                    .logExceptionSupport(throwable.toLogException())
            }
        }
    }
}
