package com.sumup.identity.auth.api.contracts

import com.sumup.identity.auth.api.sso.model.response.error.TokenError

/**
 * The `AuthLoggingContract` interface provides logging.
 */
interface AuthLoggingContract {
    /**
     * Logs the result of a token refresh attempt.
     *
     * @param isSuccess indicates whether the token refresh attempt was successful or not.
     * @param tokenError represents the specific error that occurred during the token refresh
     * attempt, if any.
     * @param errorDomain represents the error domain of the error that occurred during
     * the token refresh attempt, if any.
     */
    fun logTokenRefreshResult(
        isSuccess: Boolean,
        tokenError: TokenError? = null,
        errorDomain: Throwable? = null,
    )

    /**
     * Logs an unexpected error that occurred during the auth sdk.
     *
     * @param name the name to log for the error.
     * @param throwable the throwable that caused the error.
     */
    fun logUnexpectedError(name: String, throwable: Throwable)
}
