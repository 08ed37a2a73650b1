/*
 * Closed hierarchy of singleton exceptions with fixed messages, so callers can branch exhaustively
 * with when and compare cases by identity.
 */
package com.sumup.identity.auth.api.sso.model.response.error

/** Why no access token could be had: no network, a session that can't be renewed, or anything else. */
sealed class TokenError(message: String) : Exception(message) {
    object NetworkError : TokenError("Network error while fetching the token")
    object UnrecoverableError : TokenError("The session can't be renewed; log in again")
    object GenericError : TokenError("The token could not be fetched")
}
