/*
 * Exception hierarchy of auth request failures, each with a fixed message. Singletons cover
 * migration-hint, caller-activity and activity-result problems, while AuthRequestError wraps a
 * LoginFlowError.
 */
package com.sumup.identity.auth.api.sso.model.response.error

sealed class AuthRequestException(override val message: String) : Exception(message) {
    object FailedToGetMigrationHint : AuthRequestException("Failed to get migration hint")
    object CallerActivityIsNotInitialized :
        AuthRequestException("Initialize the caller activity to request authorization")
    object CallerActivityIsNotActive :
        AuthRequestException("Caller activity is not active")
    object AuthRequestActivityResultIsCancelled :
        AuthRequestException("Auth activity result is cancelled")
    object AuthRequestActivityResultDataIsNull :
        AuthRequestException("Auth activity result data is null")
    /**
     * The message embeds the wrapped error's toString, which for these plain objects is the
     * default class-name-and-hash form.
     */
    data class AuthRequestError(val loginFlowError: LoginFlowError) : AuthRequestException("Auth error: $loginFlowError")
}
