/*
 * IdentityObservabilityLogger whose every method does nothing, so login, logout, token and
 * exception events passed to it are dropped without being recorded.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.login.observability.IdentityObservabilityLogger
import javax.inject.Inject

class StubIdentityObservabilityLogger @Inject constructor() : IdentityObservabilityLogger {

    /**
     * All arguments, including the error Throwable, are ignored; nothing is logged or rethrown.
     */
    override fun logLoginMobileSteps(
        isAutoLogin: Boolean,
        step: String,
        country: String?,
        isSuccess: Boolean,
        isNewAuthLogin: Boolean,
        error: Throwable?
    ) {
        // no-op
    }

    override fun logLogout() {
        // no-op
    }

    override fun logOpenLoginForInvalidToken() {
        // no-op
    }

    override fun logException(name: String, throwable: Throwable) {
        // no-op
    }

    override fun logInvalidTokenCallback() {
        // no-op
    }

    override fun logFailedAuth(errorDomain: Throwable?) {
        // no-op
    }

    override fun logAccessTokenCheck(isSuccessful: Boolean) {
        // no-op
    }
}
