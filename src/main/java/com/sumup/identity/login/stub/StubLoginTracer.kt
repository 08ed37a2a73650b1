/*
 * LoginTracer whose every method is empty. No authentication, flow or step spans are opened or
 * closed, so started and finished calls need not be paired.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.login.observability.AuthResult
import com.sumup.identity.login.observability.AuthStep
import com.sumup.identity.login.observability.AuthType
import com.sumup.identity.login.observability.LoginTracer
import javax.inject.Inject

class StubLoginTracer @Inject constructor() : LoginTracer {

    override fun authenticationFinished(authResult: AuthResult) {
        // no-op
    }

    override fun authenticationStarted(authType: AuthType) {
        // no-op
    }

    override fun authenticationFlowStarted(isSignup: Boolean, isSSOEnabled: Boolean) {
        // no-op
    }

    override fun authenticationFlowFinished(
        isSignup: Boolean,
        isSSOEnabled: Boolean,
        error: Throwable?,
        isAutoLogin: Boolean
    ) {
        // no-op
    }

    override fun authenticationStepStarted(authStep: AuthStep) {
        // no-op
    }

    /**
     * The AuthStep and AuthResult are ignored; a finished call with no matching started call has
     * no effect.
     */
    override fun authenticationStepFinished(authStep: AuthStep, authResult: AuthResult) {
        // no-op
    }
}
