/*
 * LoginFlowTracker whose every method is empty, so flow presentation, start, result, SSO cancel,
 * migration and sign-up events sent to it are discarded.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.login.observability.LoginFlowTracker
import javax.inject.Inject

class StubLoginFlowTracker @Inject constructor() : LoginFlowTracker {

    override fun logPresentedFlow(isSignup: Boolean, isSSOEnabled: Boolean) {
        // no-op
    }

    override fun logStartedFlow(isSignup: Boolean, isSSOEnabled: Boolean) {
        // no-op
    }

    override fun logButtonClicked(isSignup: Boolean, isSSOEnabled: Boolean) {
        // no-op
    }

    /**
     * The error, errorDescription and auto-login flag are dropped along with the rest; nothing is
     * thrown or recorded.
     */
    override fun logFlowResult(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable?,
        isAutoLogin: Boolean,
        errorDescription: String?
    ) {
        // no-op
    }

    override fun logRefactoredLogin(isSSOLoginActivity: Boolean) {
        // no-op
    }

    override fun logMainScreenPresentation(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        isAutoLogin: Boolean
    ) {
        // no-op
    }

    override fun logMigrationMainScreenPresented() {
        // no-op
    }

    override fun logCompleteProfilePresentation(isSignup: Boolean, isSSOEnabled: Boolean) {
        // no-op
    }

    override fun autoLoginStarted() {
        // no-op
    }

    override fun logSSOLoginFlowCancel() {
        // no-op
    }

    override fun logLoginClicked() {
        // no-op
    }

    override fun logSignUpProcess(action: String) {
        // no-op
    }

    override fun logMigrationStarted() {
        // no-op
    }

    override fun logMigrationPreAuthPagePresented() {
        // no-op
    }

    /**
     * The migration outcome, failed step and reason are not stored anywhere, so nothing can read
     * them back.
     */
    override fun logMigrationResult(isSucceeded: Boolean, failedStep: String?, errorReason: String?) {
        // no-op
    }

    /**
     * The error code and description of a cancelled SSO signup are ignored.
     */
    override fun logSSOSignupFlowCancel(errorCode: Int, errorDescription: String?) {
        // no-op
    }

    /**
     * appAuthLoginStarted and appAuthLoginFinished keep no state, so start and finish calls need
     * not be paired.
     */
    override fun appAuthLoginStarted() {
        // no-op
    }

    override fun appAuthLoginFinished(isError: Boolean) {
        // no-op
    }
}
