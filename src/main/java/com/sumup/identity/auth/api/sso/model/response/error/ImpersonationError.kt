/*
 * Sealed impersonation failures under AuthError; most are singletons without a message.
 */
package com.sumup.identity.auth.api.sso.model.response.error

sealed class ImpersonationError : AuthError() {
    object NoActiveMainSessionError : ImpersonationError()
    /**
     * Extends TokenError rather than ImpersonationError, and carries a message.
     */
    object ImpersonationRequiredError : TokenError("Impersonation required")
    object UnavailableOperationError : ImpersonationError()
}
