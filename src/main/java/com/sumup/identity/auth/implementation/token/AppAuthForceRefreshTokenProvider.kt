/*
 * Forces a token refresh on every request by the base AppAuth token provider. Each AuthState
 * handed out by getAuthState is flagged as needing a refresh, so AppAuth treats its access token
 * as stale. updateAuthState clears the flag before the base class stores the state.
 */
package com.sumup.identity.auth.implementation.token

import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

internal class AppAuthForceRefreshTokenProvider(
    authorizationService: AuthorizationService,
    repository: AuthRepository,
    identityObservabilityLogger: AuthLoggingContract,
    authErrorHelper: AuthErrorHelper,
    invalidTokenContract: InvalidTokenContract,
    authRequestProvider: TokenExchangeRequestProvider,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : AppAuthTokenProvider(
        authorizationService = authorizationService,
        repository = repository,
        identityObservabilityLogger = identityObservabilityLogger,
        authErrorHelper = authErrorHelper,
        invalidTokenContract = invalidTokenContract,
        coroutinesDispatcherProvider = coroutinesDispatcherProvider,
        authRequestProvider = authRequestProvider,
    ) {
    override fun getAuthState(): AuthState {
        return super.getAuthState().also {
            // The flag is set on whatever state the base class returns, on every call, so a cached
            // token is never taken as fresh here.
            it.setNeedsTokenRefresh(true)
        }
    }

    override fun updateAuthState(authState: AuthState) {
        // Cleared first so the state passed to the base class does not carry the forced-refresh
        // flag.
        authState.setNeedsTokenRefresh(false)
        super.updateAuthState(authState)
    }
}
