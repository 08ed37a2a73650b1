/*
 * Times authentication as trace spans: one top-level auth span in authSpan and at most one open
 * child span per AuthStep in authStepSpans. Each span is activated in the network tracing
 * controller when started. Every span is closed through endWithResult, which tags a status code,
 * ends the span and deactivates it. Start the auth span before its steps so the steps get a
 * parent. The flow methods tie AuthType and AuthStep choice to the signup, SSO and auto-login
 * flags.
 */
package com.sumup.identity.login.observability

import com.sumup.base.analytics.observability.exporters.otel.span.NetworkTracingSpanController
import com.sumup.observabilitylib.ObservabilityProvider
import com.sumup.observabilitylib.core.LogParameterValue
import com.sumup.observabilitylib.tracking.trace.Span

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginTracerImpl @Inject constructor(
    private val observabilityProvider: ObservabilityProvider,
    private val networkTracingSpanController: NetworkTracingSpanController,
) : LoginTracer {

    /**
     * Null when no authentication is running. Steps started then are created with a null parent.
     */
    private var authSpan: Span? = null

    /**
     * Keyed by step, so starting a step that is already open overwrites its entry. The earlier
     * span can then no longer be ended from here.
     */
    private val authStepSpans: MutableMap<AuthStep, Span> = mutableMapOf()

    override fun authenticationStarted(authType: AuthType) {
        // The name is "auth." followed by the type's typeName. A second call replaces authSpan
        // without ending the previous span.
        val spanName = "auth.${authType.typeName}"
        val span = observabilityProvider.tracer.createSpan(spanName)
        span.start()
        networkTracingSpanController.activate(span)
        authSpan = span
    }

    override fun authenticationStepStarted(authStep: AuthStep) {
        val span = observabilityProvider.tracer.createSpan(
            name = authStep.stepName,
            parentSpan = authSpan,
        )
        span.start()
        networkTracingSpanController.activate(span)
        authStepSpans[authStep] = span
    }

    override fun authenticationStepFinished(authStep: AuthStep, authResult: AuthResult) {
        // A step that is not open is ignored. Otherwise the span is ended and its entry removed,
        // so finishing it twice is harmless.
        authStepSpans[authStep]?.let { span ->
            span.endWithResult(authResult)
            authStepSpans.remove(authStep)
        }
    }

    override fun authenticationFinished(authResult: AuthResult) {
        // Only cancellation sweeps the open step spans. After SUCCESS or ERROR, any unfinished
        // steps stay in the map.
        if (authResult == AuthResult.CANCELLED) {
            authStepSpans.forEach { (_, span) -> span.endWithResult(authResult) }
            authStepSpans.clear()
        }
        authSpan?.endWithResult(authResult)
        authSpan = null
    }

    override fun authenticationFlowStarted(isSignup: Boolean, isSSOEnabled: Boolean) {
        val authType = if (isSignup) AuthType.SIGN_UP else AuthType.LOGIN
        authenticationStarted(authType)

        if (!isSignup) {
            // Signup opens no step. A login opens SSO or CUBE according to isSSOEnabled.
            val authStep = if (isSSOEnabled) AuthStep.SSO else AuthStep.CUBE
            authenticationStepStarted(authStep)
        }
    }

    override fun authenticationFlowFinished(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable?,
        isAutoLogin: Boolean,
    ) {
        val authResult = if (error == null) AuthResult.SUCCESS else AuthResult.ERROR

        if (!isSignup) {
            // An SSO-enabled auto login finishes CUBE, not SSO. For example, isSSOEnabled=true
            // with isAutoLogin=true gives CUBE.
            val authStep = if (isSSOEnabled && !isAutoLogin) AuthStep.SSO else AuthStep.CUBE
            authenticationStepFinished(authStep, authResult)
        }
        authenticationFinished(authResult)
    }

    /**
     * status_code is attached before end() so it is recorded on the span, then the span is
     * deactivated.
     */
    private fun Span.endWithResult(authResult: AuthResult) {
        parameters += mapOf("status_code" to LogParameterValue.IntLiteral(authResult.statusCode))
        end()
        networkTracingSpanController.deactivate(this)
    }
}
