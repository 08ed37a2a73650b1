/*
 * Sealed states of an auth request, so callers can match them exhaustively with when.
 */
package com.sumup.identity.auth.api.sso.model.response

import com.sumup.identity.auth.api.sso.model.response.error.AuthRequestException

sealed interface AuthRequestState {
    object InProgress : AuthRequestState
    /**
     * Holds the token returned by a successful request.
     */
    data class Succeeded(val token: String) : AuthRequestState
    data class Failed(val exception: AuthRequestException) : AuthRequestState
}
