/*
 * Keeps the auth state only in a field of this instance, so it is lost with the instance. Both
 * network operations throw ImpersonationError.UnavailableOperationError. Unlike AppAuthRepository,
 * clearing leaves no impersonation flag to reset.
 */
package com.sumup.identity.auth.implementation.sso.data

import com.sumup.identity.auth.api.sso.model.response.error.ImpersonationError
import com.sumup.identity.auth.implementation.sso.data.migration.PreAuthResponse
import com.sumup.identity.auth.implementation.sso.data.network.model.ApiResponse
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

internal class InMemoryAppAuthRepository : AuthRepository {
    /**
     * Starts as an empty AuthState, so reading before any persist call still returns an object.
     */
    private var authState: AuthState = AuthState()

    override fun persistAuthState(authState: AuthState) {
        this.authState = authState
    }

    override fun getLatestAuthState(): AuthState {
        return this.authState
    }

    override fun clearAuthState() {
        this.authState = AuthState()
    }

    override suspend fun fetchConfiguration(
        authServiceUrl: String
    ): AuthorizationServiceConfiguration {
        throw ImpersonationError.UnavailableOperationError
    }

    override suspend fun getLoginMigrationHint(
        token: String,
        username: String,
        password: String
    ): ApiResponse<PreAuthResponse> {
        throw ImpersonationError.UnavailableOperationError
    }
}
