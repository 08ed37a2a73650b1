/*
 * Hands out tokens either from the main signed-in session or from an impersonation session
 * obtained by an OAuth token exchange. getToken routes each request to one of them, based on
 * useMainSession and the impersonation flag kept in AuthStorage. startImpersonation exchanges the
 * main session's access token for an impersonation token and keeps the result in a new in-memory
 * provider. endImpersonation clears both the flag and that provider. If the flag says
 * impersonation is active but no provider is held, token requests fail with
 * ImpersonationRequiredError and an event is sent.
 */
package com.sumup.identity.auth.implementation.token

import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.auth.api.events.AuthImpersonationRequiredEvent
import com.sumup.identity.auth.api.sso.model.response.error.ImpersonationError
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.auth.implementation.events.EventCoordinator
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import com.sumup.identity.auth.implementation.sso.data.InMemoryAppAuthRepository
import com.sumup.identity.auth.implementation.sso.data.storage.AuthStorage
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

internal class AppAuthImpersonationTokenProvider(
    private val authorizationService: AuthorizationService,
    private val authStorage: AuthStorage,
    private val mainSessionRepository: AuthRepository,
    private val identityObservabilityLogger: AuthLoggingContract,
    private val authErrorHelper: AuthErrorHelper,
    private val invalidTokenContract: InvalidTokenContract,
    private val authRequestProvider: TokenExchangeRequestProvider,
    private val eventCoordinator: EventCoordinator,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : ImpersonationTokenProvider {
    /**
     * When true, getToken uses the main session even while impersonation is active.
     */
    override var useMainSession = false

    /**
     * Read from storage on each access, so it can outlive impersonationTokenProvider, which is
     * held only in memory.
     */
    override val impersonationActive: Boolean
        get() = authStorage.isImpersonationActive()

    /**
     * Serves main-session tokens and supplies the actor token for the exchange in
     * startImpersonation.
     */
    private val mainSessionTokenProvider = AppAuthTokenProvider(
        authorizationService = authorizationService,
        repository = mainSessionRepository,
        identityObservabilityLogger = identityObservabilityLogger,
        authErrorHelper = authErrorHelper,
        invalidTokenContract = invalidTokenContract,
        authRequestProvider = authRequestProvider,
        coroutinesDispatcherProvider = coroutinesDispatcherProvider,
    )
    /**
     * Set only by a successful startImpersonation and cleared by endImpersonation.
     */
    private var impersonationTokenProvider: TokenProvider? = null

    override fun getToken(callback: TokenProvider.TokenCallback) {
        if (useMainSession || !impersonationActive) {
            // the main session is used when requested or when no impersonation is active
            mainSessionTokenProvider.getToken(callback)
        } else {
            // Reached only when impersonation is active and the main session was not requested.
            getImpersonationToken(callback)
        }
    }

    /**
     * The steps run in order, and any failure throws before the impersonation flag is set.
     */
    override suspend fun startImpersonation(
        subjectTokenType: String,
        subjectToken: String
    ) {
        // Get the latest request as it holds the latest service configuration
        val latestTokenResponse = mainSessionRepository
            .getLatestAuthState()
            .lastTokenResponse
        // With no stored token response, or one without its request, there is no main session to
        // act for.
        val latest = latestTokenResponse?.request ?: throw ImpersonationError.NoActiveMainSessionError

        val actorToken = try {
            mainSessionTokenProvider.getValidToken()
        } catch (throwable: Throwable) {
            // An unrecoverable main-session error becomes NoActiveMainSessionError. Any other
            // error is rethrown unchanged.
            if (throwable is TokenError.UnrecoverableError) {
                throw ImpersonationError.NoActiveMainSessionError
            } else {
                throw throwable
            }
        }

        // Builds a token-exchange grant that reuses the configuration and client id of the last
        // main-session request. The subject token names whom to impersonate, and the main
        // session's access token is sent as the actor token.
        val impersonationTokenRequest = TokenRequest.Builder(
            latest.configuration,
            latest.clientId
        ).setGrantType("urn:ietf:params:oauth:grant-type:token-exchange")
            .setAdditionalParameters(
                mapOf(
                    "subject_token_type" to subjectTokenType,
                    "subject_token" to subjectToken,
                    "actor_token_type" to "urn:ietf:params:oauth:token-type:access_token",
                    "actor_token" to actorToken
                )
            )
            .build()

        val tokenResponse = try {
            // Turns AppAuth's callback into a suspension. If neither a response nor an exception
            // arrives, it resumes with an IllegalStateException.
            suspendCoroutine<TokenResponse> { continuation ->
                authorizationService.performTokenRequest(impersonationTokenRequest) { response, exception ->
                    when {
                        exception != null -> continuation.resumeWithException(exception)
                        response != null -> continuation.resume(response)
                        else -> continuation.resumeWithException(
                            IllegalStateException("No token or error received from AppAuth")
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Every failure of the request, including the IllegalStateException above, is turned
            // into an error by authErrorHelper and thrown.
            throw authErrorHelper.getTokenErrorFromException(throwable)
        }

        // A fresh AuthState holds only this token response; the null argument means there is no
        // exception.
        val authState = AuthState().apply { update(tokenResponse, null) }

        // The impersonation state lives only in this repository, so it is lost with this instance.
        val authRepository = InMemoryAppAuthRepository().also { repo ->
            repo.persistAuthState(authState)
        }

        // Replaces any provider left from an earlier impersonation.
        impersonationTokenProvider = AppAuthTokenProvider(
            authorizationService = authorizationService,
            repository = authRepository,
            identityObservabilityLogger = identityObservabilityLogger,
            authErrorHelper = authErrorHelper,
            invalidTokenContract = invalidTokenContract,
            authRequestProvider = authRequestProvider,
            coroutinesDispatcherProvider = coroutinesDispatcherProvider,
        )

        // Set last, so getToken switches to impersonation only after the provider above exists.
        authStorage.setImpersonationStatus(true)
    }

    override fun endImpersonation() {
        // After this, getToken falls back to the main session.
        authStorage.setImpersonationStatus(false)
        impersonationTokenProvider = null
    }

    private fun getImpersonationToken(callback: TokenProvider.TokenCallback) {
        // The fallback runs when impersonationTokenProvider is null, for example when storage
        // still reports impersonation as active after the in-memory provider was cleared.
        impersonationTokenProvider?.getToken(callback) ?: run {
            eventCoordinator.sendEvent(
                AuthImpersonationRequiredEvent(
                    error = ImpersonationError.ImpersonationRequiredError
                )
            )
            // The caller receives the same error that was sent in the event.
            callback.onError(ImpersonationError.ImpersonationRequiredError)
        }
    }
}
