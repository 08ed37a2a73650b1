/*
 * Contract for timing authentication as spans: an overall auth span, nested step spans, and flow
 * helpers that derive both from the signup/SSO flags.
 */
package com.sumup.identity.login.observability

interface LoginTracer {
    fun authenticationStarted(authType: AuthType)

    fun authenticationStepStarted(authStep: AuthStep)

    fun authenticationStepFinished(authStep: AuthStep, authResult: AuthResult)

    fun authenticationFinished(authResult: AuthResult)

    fun authenticationFlowStarted(isSignup: Boolean, isSSOEnabled: Boolean)

    fun authenticationFlowFinished(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable?,
        isAutoLogin: Boolean,
    )
}
