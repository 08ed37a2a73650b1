package com.sumup.identity.auth.api.sso.provider

import androidx.appcompat.app.AppCompatActivity
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.request.migration.hint.LegacyLoginData
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import kotlinx.coroutines.flow.StateFlow

/**
 * initCallerActivity must run before login, signup or migrate, otherwise they fail with
 * CallerActivityIsNotInitialized.
 */
interface AuthRequestProvider {
    /**
     * Initializes the caller activity, which
     * allows lib to handle auth activity results and return based on them.
     * @param activity is [AppCompatActivity] instance that request auth
     */
    fun initCallerActivity(activity: AppCompatActivity)

    /**
     * Based on the provided [AuthRequestConfig] runs actual login flow and returns its [AuthRequestState].
     * @param authRequestConfig defines the auth params
     */
    suspend fun login(authRequestConfig: AuthRequestConfig): StateFlow<AuthRequestState?>

    /**
     * Based on the provided [AuthRequestConfig] runs actual signup flow and returns its [AuthRequestState].
     * @param authRequestConfig defines the auth params
     */
    suspend fun signup(authRequestConfig: AuthRequestConfig): StateFlow<AuthRequestState?>

    /**
     * Based on the provided [AuthRequestConfig] runs actual migration flow and returns its [AuthRequestState].
     * @param authRequestConfig defines the auth params
     */
    suspend fun migrate(authRequestConfig: AuthRequestConfig, legacyLoginData: LegacyLoginData): StateFlow<AuthRequestState?>

    /**
     * Prefer TokenProvider; the cached value may be stale or invalid.
     */
    @Deprecated("Use the TokenProvider instead. This method might return invalid results.")
    fun getCachedToken(): String?
    fun isAuthorized(): Boolean
    /**
     * Removes the stored auth state; isAuthorized is expected to return false afterwards.
     */
    fun clear()
}
