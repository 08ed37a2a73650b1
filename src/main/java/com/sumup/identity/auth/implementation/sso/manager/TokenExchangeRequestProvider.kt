package com.sumup.identity.auth.implementation.sso.manager

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest

/**
 * Provides a [TokenRequest] that can be used for the exchanging the authorization code for the access and refresh token
 */
internal interface TokenExchangeRequestProvider {
    /**
     * Builds the request that trades the authorization code for tokens.
     */
    suspend fun tokenExchangeRequest(authResponse: AuthorizationResponse): TokenRequest
    /**
     * Extra parameters added to a token refresh request; may be empty.
     */
    suspend fun refreshRequestParams(authState: AuthState): Map<String, String>
}
