/*
 * Implements the auth library's logging contract by turning token refresh results and unexpected
 * errors into identity observability events. Unexpected errors are also passed to the exception
 * logger as a throwable.
 */
package com.sumup.identity.login.observability

import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.event.LogLevel
import com.sumup.observabilitylib.tracking.exception.LogException
import dagger.Lazy
import javax.inject.Inject

/** The auth library's logging through the app's observability (resolved on first use). */
class AppAuthObservabilityLoggingContract @Inject constructor(
    private val observabilityProvider: Lazy<ObservabilityProvider>,
) : AuthLoggingContract {

    /**
     * The level follows isSuccess alone. For example, isSuccess=false with no errors logs
     * {success=false} at ERROR, while isSuccess=true with an errorDomain still logs at INFO.
     */
    override fun logTokenRefreshResult(isSuccess: Boolean, tokenError: TokenError?, errorDomain: Throwable?) {
        val parameters = mutableMapOf<String, LogParameterValue>("success" to LogParameterValue.BooleanLiteral(isSuccess))
        // A null tokenError or errorDomain leaves its key out of the map rather than logging a
        // null value.
        tokenError?.let { parameters["token_error"] = LogParameterValue.StringLiteral(it.toString()) }
        errorDomain?.let { parameters["error"] = LogParameterValue.StringLiteral(it.toString()) }
        observabilityProvider.get().eventLogger.logEventSupport(
            LogEvent(name = "token_refresh", parameters = parameters, level = if (isSuccess) LogLevel.INFO else LogLevel.ERROR),
        )
    }

    /**
     * Writes two records: an ERROR event under the caller's name carrying the throwable's
     * toString, then the throwable itself through the exception logger.
     */
    override fun logUnexpectedError(name: String, throwable: Throwable) {
        observabilityProvider.get().eventLogger.logEventSupport(
            LogEvent(name = name, parameters = mapOf("error" to LogParameterValue.StringLiteral(throwable.toString())), level = LogLevel.ERROR),
        )
        observabilityProvider.get().exceptionLogger.logExceptionSupport(LogException(throwable))
    }
}
