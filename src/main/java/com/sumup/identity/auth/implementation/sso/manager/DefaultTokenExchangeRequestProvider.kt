/*
 * Supplies the token-exchange request that AppAuth's AuthorizationResponse builds by itself. It
 * adds no extra parameters to refresh requests and ignores the auth state it is given.
 */
package com.sumup.identity.auth.implementation.sso.manager

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest

internal class DefaultTokenExchangeRequestProvider : TokenExchangeRequestProvider {

    override suspend fun tokenExchangeRequest(authResponse: AuthorizationResponse): TokenRequest =
        authResponse.createTokenExchangeRequest()

    override suspend fun refreshRequestParams(authState: AuthState): Map<String, String> =
        emptyMap()
}
