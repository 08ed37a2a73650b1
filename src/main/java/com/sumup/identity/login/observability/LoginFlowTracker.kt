/*
 * Contract for reporting login, signup and migration milestones. LoginFlowObservabilityTracker
 * implements it by writing events and metrics and forwarding span timing to LoginTracer. Callers
 * depend only on this interface.
 */
package com.sumup.identity.login.observability

interface LoginFlowTracker {
    fun logStartedFlow(isSignup: Boolean, isSSOEnabled: Boolean)
    fun logButtonClicked(isSignup: Boolean, isSSOEnabled: Boolean)
    fun logPresentedFlow(isSignup: Boolean, isSSOEnabled: Boolean)
    /**
     * error and errorDescription default to null. isAutoLogin follows a defaulted parameter, so it
     * must be passed by name when error is omitted.
     */
    fun logFlowResult(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable? = null,
        isAutoLogin: Boolean,
        errorDescription: String? = null,
    )

    fun logLoginClicked()
    fun logSSOLoginFlowCancel()
    fun logSSOSignupFlowCancel(errorCode: Int, errorDescription: String?)
    fun logSignUpProcess(action: String)
    fun logMigrationResult(
        isSucceeded: Boolean,
        failedStep: String? = null,
        errorReason: String? = null,
    )

    fun logCompleteProfilePresentation(isSignup: Boolean, isSSOEnabled: Boolean)
    fun logRefactoredLogin(isSSOLoginActivity: Boolean)
    fun appAuthLoginStarted()
    fun appAuthLoginFinished(isError: Boolean)
    fun autoLoginStarted()
    fun logMainScreenPresentation(isSignup: Boolean, isSSOEnabled: Boolean, isAutoLogin: Boolean)
    fun logMigrationMainScreenPresented()
    fun logMigrationPreAuthPagePresented()
    fun logMigrationStarted()
}
