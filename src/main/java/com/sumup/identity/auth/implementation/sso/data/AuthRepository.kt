/*
 * Storage and network contract for the sign-in: a persisted AppAuth AuthState, discovery of the
 * AuthorizationServiceConfiguration from a URL, and the migration hint call.
 */
package com.sumup.identity.auth.implementation.sso.data

import com.sumup.identity.auth.implementation.sso.data.migration.PreAuthResponse
import com.sumup.identity.auth.implementation.sso.data.network.model.ApiResponse
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

/** Where the sign-in state lives, the identity server's discovery configuration and the login migration hint. */
internal interface AuthRepository {
    fun persistAuthState(authState: AuthState)

    fun getLatestAuthState(): AuthState

    /** Forgets the sign-in: a fresh, unauthorised state. */
    fun clearAuthState()

    suspend fun fetchConfiguration(authServiceUrl: String): AuthorizationServiceConfiguration

    /**
     * Takes the bearer token and the legacy username and password as separate arguments, and
     * returns the PreAuthResponse wrapped in an ApiResponse.
     */
    suspend fun getLoginMigrationHint(token: String, username: String, password: String): ApiResponse<PreAuthResponse>
}
