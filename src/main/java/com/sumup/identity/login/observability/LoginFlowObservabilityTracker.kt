/*
 * Turns login, signup and pre-auth migration moments into observability records. Most methods
 * build a parameter map, wrap that one map in both a LogEvent and a LogMetric under a flow name
 * ("login_flow", "signup_flow", "preauth_flow" or "login_refactor"), and send the event to the
 * provider's event logger and then the metric to its metric logger. Methods that mark
 * authentication start, finish or cancel also forward to LoginTracer, which owns the trace spans;
 * appAuthLoginStarted, appAuthLoginFinished and autoLoginStarted do nothing else. logStartedFlow
 * combines the tracer's flow start with logButtonClicked and logPresentedFlow, so a single call
 * can produce two event/metric pairs. The class keeps no state apart from its two injected
 * collaborators.
 */
package com.sumup.identity.login.observability

import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.tracking.event.LogEvent
import com.sumup.observabilitylib.tracking.event.LogLevel
import com.sumup.observabilitylib.tracking.metric.LogMetric

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every injection point share one instance, and with it the single
 * LoginTracer it was built with, so span state kept by the tracer is seen across screens.
 */
@Singleton
class LoginFlowObservabilityTracker @Inject constructor(
    private val observabilityProvider: ObservabilityProvider,
    private val loginTracer: LoginTracer,
) : LoginFlowTracker {
    /**
     * Closes the CUBE step opened by appAuthLoginStarted with ERROR or SUCCESS. With
     * LoginTracerImpl, nothing happens if no CUBE step is open. Nothing is logged here.
     */
    override fun appAuthLoginFinished(isError: Boolean) {
        loginTracer.authenticationStepFinished(
            AuthStep.CUBE,
            if (isError) AuthResult.ERROR else AuthResult.SUCCESS,
        )
    }

    /**
     * Opens a CUBE step span under the current auth span, if one exists. Pair it with
     * appAuthLoginFinished.
     */
    override fun appAuthLoginStarted() {
        loginTracer.authenticationStepStarted(AuthStep.CUBE)
    }

    /**
     * Starts only the top-level auto-login span in the tracer. No event or metric is written.
     */
    override fun autoLoginStarted() {
        loginTracer.authenticationStarted(AuthType.AUTO_LOGIN)
    }

    /**
     * Records a click as an event/metric pair. For example, (isSignup=true, isSSOEnabled=false)
     * gives name "signup_flow", action "signup_clicked" and auth_type "in_app". (false, true)
     * gives "login_flow", "login_clicked" and "sso".
     */
    override fun logButtonClicked(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
    ) {
        val eventName = if (isSignup) {
            "signup_flow"
        } else {
            "login_flow"
        }
        val presentValue = if (isSignup) {
            "signup_clicked"
        } else {
            "login_clicked"
        }
        val authType = if (isSSOEnabled) {
            "sso"
        } else {
            "in_app"
        }
        // The same map feeds both the event and the metric, so both records carry identical keys
        // and values.
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral(presentValue)
        logParameters["auth_type"] = LogParameterValue.StringLiteral(authType)

        val event = LogEvent(
            name = eventName,
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = eventName,
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Reports the complete-profile view. The flow name follows isSignup and auth_type follows
     * isSSOEnabled. Unlike logMainScreenPresentation, it never adds auto_login.
     */
    override fun logCompleteProfilePresentation(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
    ) {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral(
            "complete_profile",
        )
        logParameters["auth_type"] = LogParameterValue.StringLiteral(
            if (isSSOEnabled) "sso" else "in_app",
        )
        val eventName = if (isSignup) {
            "signup_flow"
        } else {
            "login_flow"
        }
        val event = LogEvent(
            name = eventName,
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = eventName,
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Ends the tracer spans first, then logs "auth_finished". The presence of error sets both the
     * span result (SUCCESS or ERROR) and the log level (INFO or ERROR). isAutoLogin is passed only
     * to the tracer and never becomes a log parameter.
     */
    override fun logFlowResult(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable?,
        isAutoLogin: Boolean,
        errorDescription: String?,
    ) {
        loginTracer.authenticationFlowFinished(
            isSignup = isSignup,
            isSSOEnabled = isSSOEnabled,
            error = error,
            isAutoLogin = isAutoLogin,
        )

        val eventName = if (isSignup) {
            "signup_flow"
        } else {
            "login_flow"
        }

        val logParameters = mutableMapOf<String, LogParameterValue>()
        val authType = if (isSSOEnabled) {
            "sso"
        } else {
            "in_app"
        }
        logParameters["action"] = LogParameterValue.StringLiteral(
            "auth_finished",
        )
        logParameters["auth_type"] = LogParameterValue.StringLiteral(authType)
        // Inside this block, the local errorDescription hides the parameter of the same name. The
        // parameter is read again only after the block.
        error?.let {
            val errorReason = it.javaClass.simpleName
            val errorMessage = it.message
            // Formats the error as "SimpleName: message". For example,
            // IllegalStateException("expired") gives "IllegalStateException: expired". When the
            // message is null, only "IllegalStateException" is used.
            val errorDescription = if (errorMessage != null) {
                "$errorReason: $errorMessage"
            } else {
                errorReason
            }
            logParameters["error"] = LogParameterValue.StringLiteral(errorDescription)
        }

        // Added independently of error, so an INFO-level success record can still carry
        // error_description.
        errorDescription?.let {
            logParameters["error_description"] = LogParameterValue.StringLiteral(it)
        }

        val level = if (error == null) {
            LogLevel.INFO
        } else {
            LogLevel.ERROR
        }
        val event = LogEvent(
            name = eventName,
            parameters = logParameters,
            level = level,
        )

        val metric = LogMetric(
            name = eventName,
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Shorthand for an in-app login click: login_flow, login_clicked, in_app. It makes no tracer
     * call.
     */
    override fun logLoginClicked() {
        logButtonClicked(false, false)
    }

    /**
     * Reports the main view. auto_login is set only on the login branch, while the event name is
     * chosen, so signup records never carry it.
     */
    override fun logMainScreenPresentation(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        isAutoLogin: Boolean,
    ) {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral("main")
        logParameters["auth_type"] = LogParameterValue.StringLiteral(
            if (isSSOEnabled) "sso" else "in_app",
        )
        val eventName = if (isSignup) {
            "signup_flow"
        } else {
            logParameters["auto_login"] = LogParameterValue.BooleanLiteral(isAutoLogin)
            "login_flow"
        }
        val event = LogEvent(
            name = eventName,
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = eventName,
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Pre-auth migration record with view "main". It has no auth_type and makes no tracer call.
     */
    override fun logMigrationMainScreenPresented() {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral("main")

        val event = LogEvent(
            name = "preauth_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = "preauth_flow",
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Same shape as logMigrationMainScreenPresented, but with view "preauth".
     */
    override fun logMigrationPreAuthPagePresented() {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral("preauth")

        val event = LogEvent(
            name = "preauth_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = "preauth_flow",
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * On success only success=true is added. On failure, failed_step and error_reason are added as
     * well. The level stays INFO either way, and every result is also tagged action "present" and
     * view "main".
     */
    override fun logMigrationResult(
        isSucceeded: Boolean,
        failedStep: String?,
        errorReason: String?,
    ) {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        if (isSucceeded) {
            logParameters["success"] = LogParameterValue.BooleanLiteral(true)
        } else {
            logParameters["success"] = LogParameterValue.BooleanLiteral(false)
            // A null becomes "", so failed_step and error_reason keys are always present on
            // failure.
            logParameters["failed_step"] = LogParameterValue.StringLiteral(failedStep?.let { it } ?: "")
            logParameters["error_reason"] = LogParameterValue.StringLiteral(errorReason?.let { it } ?: "")
        }

        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral("main")

        val event = LogEvent(
            name = "preauth_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric = LogMetric(
            name = "preauth_flow",
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Marks the migration start with only the action "start". No view or auth_type is added.
     */
    override fun logMigrationStarted() {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("start")
        val event = LogEvent(
            name = "preauth_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric =
            LogMetric(
                name = "preauth_flow",
                parameters = logParameters,
            )

        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Reports which flow is shown. For example, (isSignup=false, isSSOEnabled=true) gives name
     * "login_flow", view "login" and auth_type "sso".
     */
    override fun logPresentedFlow(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
    ) {
        val eventName = if (isSignup) {
            "signup_flow"
        } else {
            "login_flow"
        }
        val logParameters = mutableMapOf<String, LogParameterValue>()
        val presentValue = if (isSignup) {
            "signup"
        } else {
            "login"
        }
        val authType = if (isSSOEnabled) {
            "sso"
        } else {
            "in_app"
        }
        logParameters["action"] = LogParameterValue.StringLiteral("present")
        logParameters["view"] = LogParameterValue.StringLiteral(presentValue)
        logParameters["auth_type"] = LogParameterValue.StringLiteral(authType)
        val event = LogEvent(
            name = eventName,
            parameters = logParameters,
            level = LogLevel.INFO,
        )

        val metric =
            LogMetric(
                name = eventName,
                parameters = logParameters,
            )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Writes a "login_refactor" record whose is_refactored_login value is isSSOLoginActivity as
     * given.
     */
    override fun logRefactoredLogin(isSSOLoginActivity: Boolean) {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["is_refactored_login"] =
            LogParameterValue.BooleanLiteral(isSSOLoginActivity)
        val event = LogEvent(
            name = "login_refactor",
            parameters = logParameters,
            level = LogLevel.INFO,
        )
        val metric =
            LogMetric(
                name = "login_refactor",
                parameters = logParameters,
            )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Tells the tracer the authentication was CANCELLED. With LoginTracerImpl, this ends every
     * open step span and the auth span. It then logs "auth_canceled" on login_flow without
     * auth_type.
     */
    override fun logSSOLoginFlowCancel() {
        loginTracer.authenticationFinished(AuthResult.CANCELLED)

        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("auth_canceled")
        val event = LogEvent(
            name = "login_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )
        val metric =
            LogMetric(
                name = "login_flow",
                parameters = logParameters,
            )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Cancels the auth spans as for login, then logs on signup_flow. errorCode is stored as text
     * (401 becomes "401"), and a null description becomes "". The level is INFO.
     */
    override fun logSSOSignupFlowCancel(
        errorCode: Int,
        errorDescription: String?,
    ) {
        loginTracer.authenticationFinished(AuthResult.CANCELLED)

        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral("auth_canceled")
        logParameters["error_code"] =
            LogParameterValue.StringLiteral(errorCode.toString())
        logParameters["error_description"] =
            LogParameterValue.StringLiteral(errorDescription?.let { it } ?: "")
        val event = LogEvent(
            name = "signup_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )
        val metric =
            LogMetric(
                name = "signup_flow",
                parameters = logParameters,
            )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * action is passed through unchanged. auth_type is fixed to "sso" no matter how the flow was
     * entered.
     */
    override fun logSignUpProcess(action: String) {
        val logParameters = mutableMapOf<String, LogParameterValue>()
        logParameters["action"] = LogParameterValue.StringLiteral(action)
        logParameters["auth_type"] = LogParameterValue.StringLiteral("sso")
        val event = LogEvent(
            name = "signup_flow",
            parameters = logParameters,
            level = LogLevel.INFO,
        )
        val metric = LogMetric(
            name = "signup_flow",
            parameters = logParameters,
        )
        observabilityProvider.eventLogger.logEventSupport(event)
        observabilityProvider.metricLogger.logMetricSupport(metric)
    }

    /**
     * Opens the tracer spans before any record is written, so the flow's spans exist before its
     * first log.
     */
    override fun logStartedFlow(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
    ) {
        loginTracer.authenticationFlowStarted(
            isSignup = isSignup,
            isSSOEnabled = isSSOEnabled,
        )

        // A plain in-app login (false, false) skips the click record and yields one pair. Any
        // signup or SSO start yields two pairs: click, then presentation.
        if (isSignup || isSSOEnabled) {
            logButtonClicked(isSignup, isSSOEnabled)
        }
        logPresentedFlow(isSignup, isSSOEnabled)
    }
}
