/*
 * Every public method funnels into the private log helper, which builds the final parameter map
 * and picks the level, so the locale and error keys are added in one place. logException alone
 * also writes a second record.
 */
package com.sumup.identity.login.observability

import com.sumup.base.common.util.LocaleUtils
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.event.LogLevel
import com.sumup.observabilitylib.tracking.exception.LogException
import javax.inject.Inject

/**
 * Logs the login, logout and token steps as observability events (errors at ERROR level, with the
 * device's locale) and unexpected exceptions through the exception logger.
 */
class IdentityObservabilityLoggerImpl @Inject constructor(
    private val observabilityProvider: ObservabilityProvider,
    private val localeUtils: LocaleUtils,
) : IdentityObservabilityLogger {

    override fun logLoginMobileSteps(
        isAutoLogin: Boolean,
        step: String,
        country: String?,
        isSuccess: Boolean,
        isNewAuthLogin: Boolean,
        error: Throwable?,
    ) {
        // The step name is free text from the caller. Country is added only when known, so the map
        // holds four or five entries before log adds more.
        val parameters = mutableMapOf<String, LogParameterValue>(
            "step" to LogParameterValue.StringLiteral(step),
            "auto_login" to LogParameterValue.BooleanLiteral(isAutoLogin),
            "success" to LogParameterValue.BooleanLiteral(isSuccess),
            "new_auth_login" to LogParameterValue.BooleanLiteral(isNewAuthLogin),
        )
        country?.let { parameters["country"] = LogParameterValue.StringLiteral(it) }
        // The level comes from error, not from isSuccess: isSuccess=false with error=null is
        // logged at INFO.
        log("login_mobile", parameters, error)
    }

    override fun logLogout() = log("logout")

    override fun logOpenLoginForInvalidToken() = log("open_login_for_invalid_token")

    override fun logException(name: String, throwable: Throwable) {
        log(name, error = throwable)
        observabilityProvider.exceptionLogger.logExceptionSupport(LogException(throwable))
    }

    override fun logInvalidTokenCallback() = log("invalid_token_callback")

    /**
     * A null errorDomain logs failed_auth at INFO with no error key.
     */
    override fun logFailedAuth(errorDomain: Throwable?) = log("failed_auth", error = errorDomain)

    override fun logAccessTokenCheck(isSuccessful: Boolean) =
        log("access_token_check", mapOf("success" to LogParameterValue.BooleanLiteral(isSuccessful)))

    private fun log(name: String, parameters: Map<String, LogParameterValue> = emptyMap(), error: Throwable? = null) {
        // The locale is read on every call, and because it is added last it replaces any caller
        // entry named "locale". The error entry likewise wins over a caller's "error" key.
        val all = parameters + ("locale" to LogParameterValue.StringLiteral(localeUtils.currentLocale().toString()))
        val withError = error?.let { all + ("error" to LogParameterValue.StringLiteral(it.toString())) } ?: all
        observabilityProvider.eventLogger.logEventSupport(
            LogEvent(name = name, parameters = withError, level = if (error == null) LogLevel.INFO else LogLevel.ERROR),
        )
    }
}
