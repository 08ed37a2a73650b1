/*
 * Drives the login screen from the auth-request provider. login() collects the provider's state
 * flow and turns each failure or success into an OnAuthLoginAction posted to onLoginAction.
 * Anything thrown inside that coroutine is caught by showAuthHandler and reported as a generic
 * AuthRequestError. Separately, isLoginCompleted and handleReturningToLoginAfterLogout emit a
 * welcome-screen event once per completed login, and the nested Factory builds the model from
 * injected dependencies.
 */
package com.sumup.merchant.reader.identitylib.authlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.sumup.android.logging.Log
import com.sumup.base.analytics.observability.FirebaseWrapper
import com.sumup.base.common.util.Event
import com.sumup.base.common.util.SingleLiveEvent
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import com.sumup.identity.auth.api.sso.model.response.error.AuthRequestException
import com.sumup.identity.auth.api.sso.model.response.error.LoginFlowError
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.login.config.AppAuthRequestConfigProvider
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.optimizely.OptimizelyAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginViewModel(
    private val firebaseWrapper: FirebaseWrapper,
    private val optimizelyAnalytics: OptimizelyAnalytics,
    private val appAuthRequestConfigProvider: AppAuthRequestConfigProvider,
    private val authRequestProvider: AuthRequestProvider,
    private val identityObservabilityLogger: IdentityObservabilityLogger,
) : ViewModel() {

    private val mutableShouldShowWelcomeScreen = MutableLiveData<Event<Boolean>>()
    val shouldShowWelcomeScreen: LiveData<Event<Boolean>> get() = mutableShouldShowWelcomeScreen

    private val mutableOnLoginAction = SingleLiveEvent<OnAuthLoginAction>()
    val onLoginAction: LiveData<OnAuthLoginAction> get() = mutableOnLoginAction

    // Set after a completed login, so that returning to login afterwards
    // shows the welcome screen once.
    var isLoginCompleted: Boolean = false
    var isAutoLogin = false

    /**
     * Consumes the flag: when isLoginCompleted is true it posts Event(true) and resets the flag,
     * so a second call posts nothing; setting LiveData.value requires the main thread.
     */
    fun handleReturningToLoginAfterLogout() {
        if (isLoginCompleted) {
            mutableShouldShowWelcomeScreen.value = Event(true)
            isLoginCompleted = false
        }
    }

    // region handle sign up exceptions

    private fun handleLoginException(authRequestException: AuthRequestException) {
        // Maps each provider failure to a screen action; the else branch only logs, so any other
        // exception type produces no action.
        when (authRequestException) {
            AuthRequestException.AuthRequestActivityResultDataIsNull -> {
                sendAction(OnAuthLoginAction.NullDataFailure)
            }

            AuthRequestException.AuthRequestActivityResultIsCancelled -> {
                sendAction(OnAuthLoginAction.AuthCancelled)
            }

            is AuthRequestException.AuthRequestError -> {
                sendAction(OnAuthLoginAction.AuthRequestError(authRequestException.loginFlowError))
            }

            // These two are rethrown. Inside login() the throw leaves the collector and ends the
            // launched coroutine, where showAuthHandler posts AuthRequestError with GenericError
            // instead of a specific action.
            AuthRequestException.CallerActivityIsNotActive,
            AuthRequestException.CallerActivityIsNotInitialized,
                -> throw authRequestException

            else -> Log.d("handleSignupException is called with authRequestException = $authRequestException")
        }
    }

    // endregion

    private fun sendAction(onAuthLoginAction: OnAuthLoginAction) {
        // postValue works from any thread and delivers on the main thread; if two actions are
        // posted before delivery, observers receive only the later one.
        mutableOnLoginAction.postValue(onAuthLoginAction)
    }

    // region UseCases

    fun userUpdated(userIdentifier: String) {
        // The same identifier goes to both analytics tools.
        firebaseWrapper.setUserIdentifier(userIdentifier)
        optimizelyAnalytics.setUserID(userIdentifier)
    }

    /**
     * Receives exceptions escaping login()'s coroutine, apart from cancellation, and reports them
     * as a generic error action.
     */
    private val showAuthHandler = CoroutineExceptionHandler { _, _ ->
        sendAction(OnAuthLoginAction.AuthRequestError(LoginFlowError.GenericError))
    }

    /**
     * Each call starts a new collection in viewModelScope, ending when the model is cleared; a
     * null loginHint is passed through to the config provider. collectLatest cancels handling of a
     * state once a newer one arrives.
     */
    fun login(loginHint: String? = null) = viewModelScope.launch(showAuthHandler) {
        authRequestProvider.login(appAuthRequestConfigProvider.getAuthRequestConfig(loginHint))
            .collectLatest { authRequestState ->
                when (authRequestState) {
                    is AuthRequestState.Failed -> {
                        identityObservabilityLogger.logFailedAuth(authRequestState.exception)
                        handleLoginException(authRequestState.exception)
                    }

                    AuthRequestState.InProgress -> Log.d("AuthRequestState.InProgress")
                    // Null states carry nothing to report and are skipped.
                    null -> Unit
                    is AuthRequestState.Succeeded -> {
                        sendAction(OnAuthLoginAction.Succeeded(authRequestState.token))
                    }
                }
            }
    }

    // endregion

    class Factory @Inject constructor(
        private val firebaseWrapper: FirebaseWrapper,
        private val optimizelyAnalytics: OptimizelyAnalytics,
        private val appAuthRequestConfigProvider: AppAuthRequestConfigProvider,
        private val authRequestProvider: AuthRequestProvider,
        private val identityObservabilityLogger: IdentityObservabilityLogger,
    ) : ViewModelProvider.Factory {
        /**
         * The new model is cast to T without checking modelClass, so this factory must only be
         * asked for LoginViewModel; any other class fails with ClassCastException where the result
         * is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LoginViewModel(
                firebaseWrapper,
                optimizelyAnalytics,
                appAuthRequestConfigProvider,
                authRequestProvider,
                identityObservabilityLogger
            ) as T
        }
    }
}
