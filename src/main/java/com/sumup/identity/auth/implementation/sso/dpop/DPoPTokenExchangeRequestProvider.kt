/*
 * Builds the extra parameters that carry a DPoP proof for the token endpoint. On refresh, a proof
 * is sent only when a refresh is due and a key is already enrolled, and that key is reused. On
 * code exchange, a proof is always attempted with a freshly rotated key. Both paths go through
 * getProof, and any proof failure ends in empty parameters, so the request goes ahead without a
 * proof.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import com.sumup.identity.auth.implementation.sso.manager.TokenExchangeRequestProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest

private const val GET_PROOF_FAILED = "getProof() failed"

internal class DPoPTokenExchangeRequestProvider(
    private val dPoPProvider: DPoPProvider,
    private val authLoggingContract: AuthLoggingContract,
) : TokenExchangeRequestProvider {

    /**
     * Returns an empty map, skipping the key check and the nonce request, unless a refresh token
     * exists and AuthState reports that a refresh is needed; hasEnrolledKey can throw Unavailable,
     * which the catch below logs.
     */
    override suspend fun refreshRequestParams(authState: AuthState): Map<String, String> {
        val willRefresh = wouldPerformRefresh(authState)
        if (!willRefresh) return emptyMap()
        try {
            val useDPoP = dPoPProvider.hasEnrolledKey()
            if (!useDPoP) return emptyMap()

            val endpointUrl = authState.authorizationServiceConfiguration?.tokenEndpoint.toString()
            // With rotateKey false, the enrolled key signs the proof instead of a newly generated
            // one.
            val proof = getProof(endpointUrl, rotateKey = false)
            return if (proof.isSuccess) {
                mapOf(REFRESH_DPOP_PARAM to proof.getOrThrow())
            } else {
                emptyMap()
            }
        } catch (error: Exception) {
            logGetProofErrorIfNeeded(error)
            return emptyMap()
        }
    }

    /**
     * Every exchange rotates the key, so the proof goes under refresh_token_dpop_set rather than
     * refresh_token_dpop; a failed Result or a caught error leaves the parameters empty.
     */
    override suspend fun tokenExchangeRequest(authResponse: AuthorizationResponse): TokenRequest {
        val endpointUrl = authResponse.request.configuration.tokenEndpoint.toString()
        val params = try {
            val proof = getProof(endpointUrl, rotateKey = true)
            proof.getOrNull()?.let { mapOf(REFRESH_DPOP_SET_PARAM to it) } ?: emptyMap()
        } catch (error: Exception) {
            logGetProofErrorIfNeeded(error)
            emptyMap()
        }
        Log.d("createTokenExchangeRequest() parameters: $params")
        return authResponse.createTokenExchangeRequest(params)
    }

    private fun wouldPerformRefresh(authState: AuthState): Boolean {
        val hasRT = authState.refreshToken != null
        val needsRefresh = authState.needsTokenRefresh
        return hasRT && needsRefresh
    }

    /**
     * Unavailable comes back as a failed Result, so callers drop the proof; nonce or network
     * failures are rethrown as TokenError.NetworkError, and anything else as UnrecoverableError.
     */
    @Throws(TokenError::class)
    private suspend fun getProof(tokenEndpoint: String, rotateKey: Boolean): Result<String> {
        return try {
            val proof = dPoPProvider.generateProof("POST", tokenEndpoint, rotateKey = rotateKey)
            Result.success(proof)
        } catch (error: Throwable) {
            when (error) {
                is DPoPInternalError.Unavailable -> {
                    Log.d("DPoP is unavailable")
                    Result.failure(DPoPInternalError.Unavailable)
                }
                is DPoPInternalError.NetworkError,
                DPoPInternalError.NonceError,
                -> {
                    Log.d("DPoP network error: $error")
                    throw TokenError.NetworkError
                }
                else -> {
                    Log.d("Unrecoverable DPoP error: $error")
                    throw TokenError.UnrecoverableError
                }
            }
        }
    }

    /**
     * Network errors only reach the debug log; every other error, such as Unavailable thrown by
     * hasEnrolledKey, goes to the logging contract.
     */
    private fun logGetProofErrorIfNeeded(error: Throwable) {
        when (error) {
            is TokenError.NetworkError -> Log.d("DPoP - Get proof failed with network error")
            else -> authLoggingContract.logUnexpectedError(GET_PROOF_FAILED, error)
        }
    }

    companion object {
        const val REFRESH_DPOP_PARAM = "refresh_token_dpop"
        const val REFRESH_DPOP_SET_PARAM = "refresh_token_dpop_set"
    }
}
