/*
 * AuthRequestProvider that returns fixed values: no cached token and no authorization. It ignores
 * clear and the caller activity, and answers login, signup and migrate with a state flow already
 * holding Succeeded with an empty string.
 */
package com.sumup.identity.login.stub

import androidx.appcompat.app.AppCompatActivity
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.request.migration.hint.LegacyLoginData
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StubAuthRequestProvider @Inject constructor() : AuthRequestProvider {

    override fun getCachedToken(): String? = null
    override fun isAuthorized(): Boolean = false

    override fun clear() = Unit

    override fun initCallerActivity(activity: AppCompatActivity) = Unit

    override suspend fun login(authRequestConfig: AuthRequestConfig): StateFlow<AuthRequestState> {
        // Each call builds a fresh MutableStateFlow, so collectors see Succeeded at once and never
        // any later state. The config argument is ignored.
        return MutableStateFlow(AuthRequestState.Succeeded(""))
    }

    override suspend fun signup(authRequestConfig: AuthRequestConfig): StateFlow<AuthRequestState> {
        return MutableStateFlow(AuthRequestState.Succeeded(""))
    }

    override suspend fun migrate(
        authRequestConfig: AuthRequestConfig,
        legacyLoginData: LegacyLoginData
    ): StateFlow<AuthRequestState> {
        return MutableStateFlow(AuthRequestState.Succeeded(""))
    }
}
