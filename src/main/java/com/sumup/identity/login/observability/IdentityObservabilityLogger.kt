/*
 * The identity module's logging surface for login steps, logout, token checks and failures.
 * IdentityObservabilityLoggerImpl writes each call as one observability event.
 */
package com.sumup.identity.login.observability

interface IdentityObservabilityLogger {
    fun logLoginMobileSteps(
        isAutoLogin: Boolean,
        step: String,
        country: String?,
        isSuccess: Boolean,
        isNewAuthLogin: Boolean,
        error: Throwable?,
    )

    fun logLogout()

    fun logOpenLoginForInvalidToken()

    fun logException(name: String, throwable: Throwable)

    fun logInvalidTokenCallback()

    fun logFailedAuth(errorDomain: Throwable?)

    fun logAccessTokenCheck(isSuccessful: Boolean)
}
