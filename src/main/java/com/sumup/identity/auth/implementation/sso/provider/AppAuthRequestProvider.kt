/*
 * Runs login, signup and migration flows against an activity the provider holds, and reports the
 * token and authorization status from the repository. initCallerActivity must come first. It
 * stores the activity and attaches a lifecycle observer that drops the reference when that
 * activity is destroyed. Each flow first seeds the manager's result state: InProgress, or Failed
 * with the reason when the activity is missing, destroyed or finishing. The action runs only if
 * the seeded state is not Failed, and the manager's state flow is returned in every case, so
 * callers always see the outcome.
 */
package com.sumup.identity.auth.implementation.sso.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.request.migration.hint.LegacyLoginData
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import com.sumup.identity.auth.api.sso.model.response.error.AuthRequestException
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.auth.implementation.helper.migration.AppAuthMigrationHelper
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import com.sumup.identity.auth.implementation.sso.manager.AuthRequestManager
import kotlinx.coroutines.flow.StateFlow

/**
 * Token retrieval provider that uses AppAuth library to manage state and auth requests
 */
internal class AppAuthRequestProvider(
    private val authRequestManager: AuthRequestManager,
    private val repository: AuthRepository,
    private val appAuthMigrationHelper: AppAuthMigrationHelper
) : AuthRequestProvider {
    /**
     * Null until initCallerActivity is called, and set back to null when the held activity is
     * destroyed. Every flow reads it.
     */
    private var callerActivity: AppCompatActivity? = null

    /**
     * One observer instance is kept for the provider's lifetime so that removeObserver can detach
     * the exact object that was added.
     */
    private val callerActivityLifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Log.d("AppAuthRequestProvider - caller activity is being destroyed")
                super.onDestroy(owner)
                // The observer is removed while the field still points to the destroyed activity.
                // Clearing the field first would make the removal do nothing, because it reaches
                // the lifecycle through the field.
                removeCallerActivityLifecycleObserver()
                clearCallerActivityReference()
            }
        }

    /**
     * Calling this again with a new activity replaces the reference and moves the observer from the
     * old one, so only the current activity's destruction clears the field.
     */
    override fun initCallerActivity(activity: AppCompatActivity) {
        // This must run before the assignment, because removal finds the old activity's lifecycle
        // through callerActivity.
        removeCallerActivityLifecycleObserver()
        callerActivity = activity
        registerForCallerActivityLifecycle()
    }

    private fun registerForCallerActivityLifecycle() {
        callerActivity?.lifecycle?.addObserver(callerActivityLifecycleObserver)
    }

    private fun clearCallerActivityReference() {
        this.callerActivity = null
    }

    private fun removeCallerActivityLifecycleObserver() {
        callerActivity?.lifecycle?.removeObserver(callerActivityLifecycleObserver)
    }

    override suspend fun login(
        authRequestConfig: AuthRequestConfig
    ): StateFlow<AuthRequestState> =
        invokeAuthenticationAction {
            // The field can change, so it is read again here. If it is null at this point, the
            // manager call is skipped and no error is raised.
            callerActivity?.let { activity ->
                authRequestManager.login(activity, authRequestConfig)
            }
        }

    override suspend fun signup(
        authRequestConfig: AuthRequestConfig
    ): StateFlow<AuthRequestState> =
        invokeAuthenticationAction {
            callerActivity?.let { activity ->
                authRequestManager.signup(activity, authRequestConfig)
            }
        }

    override suspend fun migrate(
        authRequestConfig: AuthRequestConfig,
        legacyLoginData: LegacyLoginData
    ): StateFlow<AuthRequestState> =
        invokeAuthenticationAction {
            callerActivity?.let { activity ->
                appAuthMigrationHelper.migrate(activity, authRequestConfig, legacyLoginData)
            }
        }

    /**
     * Returns null when the latest stored auth state holds no access token.
     */
    override fun getCachedToken(): String? = repository.getLatestAuthState().accessToken

    private suspend fun invokeAuthenticationAction(
        action: suspend () -> Unit
    ): StateFlow<AuthRequestState> {
        initAuthRequestResultStateFlow()
        // Example: callerActivity is null, so the state is seeded as
        // Failed(CallerActivityIsNotInitialized). This check then returns false, the action is
        // skipped, and that Failed flow is returned.
        if (isCallerActivityActive()) {
            action()
        }
        return authRequestManager.getAuthRequestResultStateFlow()
    }

    /**
     * Reads the state that initAuthRequestResultStateFlow has just seeded, so it is only
     * meaningful when called right after that method.
     */
    private fun isCallerActivityActive(): Boolean =
        authRequestManager.getAuthRequestResultStateFlow().value !is AuthRequestState.Failed

    private fun initAuthRequestResultStateFlow() {
        callerActivity?.let {
            // An activity that is finishing is treated the same as one that is destroyed, and both
            // give CallerActivityIsNotActive.
            if (it.isDestroyed || it.isFinishing) {
                authRequestManager.initAuthRequestResultStateFlow(
                    AuthRequestState.Failed(
                        AuthRequestException.CallerActivityIsNotActive
                    )
                )
            } else {
                authRequestManager.initAuthRequestResultStateFlow(AuthRequestState.InProgress)
            }
        } ?: run {
            authRequestManager.initAuthRequestResultStateFlow(
                AuthRequestState.Failed(
                    AuthRequestException.CallerActivityIsNotInitialized
                )
            )
        }
    }

    override fun isAuthorized(): Boolean = repository.getLatestAuthState().isAuthorized

    /**
     * Clears only the stored auth state. The caller activity reference and its lifecycle observer
     * stay in place.
     */
    override fun clear() {
        repository.clearAuthState()
    }
}
