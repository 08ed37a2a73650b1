/*
 * Implements AuthRepository by keeping the auth state in AuthStorage, fetching the authorization
 * server configuration, and asking LoginMigrationHintApi for a login migration hint. The auth
 * state methods read and write the storage property directly. The two network methods suspend. The
 * hint call turns any thrown exception into an ApiResponse through handleUnexpectedError, while
 * exceptions from fetchConfiguration reach the caller.
 */
package com.sumup.identity.auth.implementation.sso.data

import com.sumup.android.logging.Log
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.sso.data.migration.LoginMigrationHintApi
import com.sumup.identity.auth.implementation.sso.data.migration.PreAuthRequest
import com.sumup.identity.auth.implementation.sso.data.migration.PreAuthResponse
import com.sumup.identity.auth.implementation.sso.data.network.ConfigurationClient
import com.sumup.identity.auth.implementation.sso.data.network.extensions.getResponseFromBody
import com.sumup.identity.auth.implementation.sso.data.network.extensions.handleUnexpectedError
import com.sumup.identity.auth.implementation.sso.data.network.model.ApiResponse
import com.sumup.identity.auth.implementation.sso.data.storage.AuthStorage
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

internal class AppAuthRepository(
    private val configurationClient: ConfigurationClient,
    private val prefManager: AuthStorage,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val loginMigrationHintApi: LoginMigrationHintApi,
) : AuthRepository {

    override fun persistAuthState(authState: AuthState) {
        Log.v("persistAuthState() called with: authState = $authState")
        prefManager.authState = authState
    }

    override fun getLatestAuthState(): AuthState {
        Log.v("getLatestAuthState() called")
        return prefManager.authState
    }

    override fun clearAuthState() {
        Log.v("clearAuthState() called")
        // Clearing stores a fresh empty AuthState rather than nothing, so getLatestAuthState still
        // returns a usable object afterwards. The impersonation flag is reset in the same step so
        // the two do not disagree.
        prefManager.authState = AuthState()
        prefManager.setImpersonationStatus(false)
    }

    override suspend fun fetchConfiguration(
        authServiceUrl: String
    ): AuthorizationServiceConfiguration {
        Log.v("fetchConfiguration() called with: authServiceUrl = $authServiceUrl")
        // withContext runs the client call on the IO dispatcher and then resumes on the caller's
        // context with the result.
        return withContext(coroutinesDispatcherProvider.io) {
            configurationClient.fetchConfiguration(authServiceUrl)
        }
    }

    override suspend fun getLoginMigrationHint(
        token: String,
        username: String,
        password: String
    ): ApiResponse<PreAuthResponse> {
        Log.v("getLoginMigrationHint() called with: username = $username")
        return try {
            val requestBody = PreAuthRequest(username = username, password = password)

            val result =
                loginMigrationHintApi.requestAuthenticationHint(
                    bearerToken = "Bearer $token",
                    requestBody
                )
            // The simple name of PreAuthResponse is passed as a string into getResponseFromBody,
            // which builds the ApiResponse from the call result.
            result.getResponseFromBody(PreAuthResponse::class.simpleName.toString())

        } catch (cause: Exception) {
            // Any Exception from building the request, calling the API or reading the body becomes
            // the ApiResponse this function returns, instead of being thrown.
            handleUnexpectedError(cause)
        }
    }

}
