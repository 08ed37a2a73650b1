/*
 * Supplies access tokens to callback-based callers by reading the stored AppAuth state, letting
 * AppAuth return the current token or refresh it, and then persisting that state. getToken
 * launches work on an IO-backed scope and goes through tokenOrchestrator, which is built around
 * getValidToken. Success goes straight to the callback, while any thrown error, a timeout
 * included, is mapped to a TokenError in handleFailure.
 */
package com.sumup.identity.auth.implementation.token

import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.helper.CoalescingOrchestrator
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * AuthState based implementation of the [TokenProvider]
 */
open class AppAuthTokenProvider internal constructor(
    private val authorizationService: AuthorizationService,
    private val repository: AuthRepository,
    private val identityObservabilityLogger: AuthLoggingContract,
    private val authErrorHelper: AuthErrorHelper,
    private val invalidTokenContract: InvalidTokenContract,
    private val authRequestProvider: TokenExchangeRequestProvider,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : TokenProvider {
    /**
     * Each getToken call launches one coroutine here, so the callback runs on the IO dispatcher
     * and not on the caller's thread.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(coroutinesDispatcherProvider.io)

    private val tokenOrchestrator =
        CoalescingOrchestrator(
            ::getValidToken,
            false,
        )

    override fun getToken(callback: TokenProvider.TokenCallback) {
        Log.dAndCrashTracker("getToken() called with: callback = $callback")

        coroutineScope.launch {
            runCatching { tokenOrchestrator.get() }
                .fold(
                    onSuccess = { callback.onSuccess(it) },
                    onFailure = { handleFailure(callback, it) },
                )
        }
    }

    /**
     * Any exception, the timeout included, propagates before updateAuthState, so the state is only
     * persisted after a token was obtained.
     */
    internal suspend fun getValidToken(): String {
        val authState = getAuthState()
        val oldToken = authState.accessToken

        // Building the parameters and the AppAuth call must finish within 120,000 ms together, or
        // withTimeout throws and getToken reports the failure.
        val newToken = withTimeout(REFRESH_TOKEN_CALL_TIMEOUT) {
            val params = authRequestProvider.refreshRequestParams(authState)
            performTokenRefreshIfNeeded(authState, params)
        }

        // AppAuth updates this AuthState object in place when it refreshes, so saving it keeps the
        // repository in step with the new tokens.
        updateAuthState(authState)

        // An unchanged token means the stored one was still valid, so nothing is logged as a
        // refresh.
        if (newToken != oldToken) {
            Log.dAndCrashTracker("Token has changed")
            identityObservabilityLogger.logTokenRefreshResult(isSuccess = true)
        }

        return newToken
    }

    /**
     * Turns AppAuth's callback into a suspending result: an exception wins over a token, and a
     * call with neither becomes an IllegalStateException.
     */
    private suspend fun performTokenRefreshIfNeeded(
        authState: AuthState,
        refreshRequestParams: Map<String, String>,
    ): String = suspendCoroutine { continuation ->
        // will return the token if valid, will perform a refresh if it's not
        authState.performActionWithFreshTokens(
            authorizationService,
            refreshRequestParams,
        ) { accessToken, _, exception ->
            when {
                exception != null -> {
                    continuation.resumeWithException(exception)
                }

                accessToken != null -> {
                    continuation.resume(accessToken)
                }

                else -> {
                    continuation.resumeWithException(IllegalStateException("No token or error received from AppAuth"))
                }
            }
        }
    }

    /**
     * The callback hears the mapped error first, and only an UnrecoverableError also triggers the
     * invalid-token handler.
     */
    private fun handleFailure(
        callback: TokenProvider.TokenCallback,
        throwable: Throwable,
    ) {
        Log.v("Negotiation for fresh tokens failed, ex = $throwable")
        val tokenErrorFromException = authErrorHelper.getTokenErrorFromException(throwable)

        callback.onError(tokenErrorFromException)
        if (tokenErrorFromException is TokenError.UnrecoverableError) {
            Log.d("Unrecoverable token error, calling handler")
            invalidTokenContract.onInvalidToken()
        }

        identityObservabilityLogger.logTokenRefreshResult(isSuccess = false, tokenErrorFromException, throwable)
    }

    internal open fun getAuthState(): AuthState = repository.getLatestAuthState()

    internal open fun updateAuthState(authState: AuthState) {
        repository.persistAuthState(authState)
    }

    internal companion object {
        const val REFRESH_TOKEN_CALL_TIMEOUT = 120_000L
    }
}
