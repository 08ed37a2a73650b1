/*
 * Runs an OAuth authorization-code login or sign-up with AppAuth in a Custom Tab, swaps the
 * returned code for tokens and publishes the result on a StateFlow. A call to login or signup
 * first rebuilds the shared scopes, params and prompt. It then fetches and persists the service
 * configuration, builds the request intent and registers a one-shot activity result launcher on
 * the main dispatcher. The result callback unregisters that launcher and stores the authorization
 * response in the repository's AuthState. It then either runs the token request or maps the error
 * to a Failed state. initAuthRequestResultStateFlow must be called before any result is published
 * or read, because the backing flow is lateinit.
 */
package com.sumup.identity.auth.implementation.sso.manager

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.sumup.android.logging.Log
import com.sumup.identity.auth.api.contracts.AuthEnvironmentContract
import com.sumup.identity.auth.api.contracts.AuthLoggingContract
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.auth.api.sso.model.response.AuthRequestState
import com.sumup.identity.auth.api.sso.model.response.error.AuthRequestException
import com.sumup.identity.auth.implementation.helper.AuthErrorHelper
import com.sumup.identity.auth.implementation.helper.CoroutinesDispatcherProvider
import com.sumup.identity.auth.implementation.sso.data.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse

/**
 * Per-request data (scopes, params, prompt, launcher) lives in fields, so overlapping requests on
 * one instance share and overwrite it.
 */
@Suppress("TooManyFunctions")
internal class AppAuthRequestManager(
    private val authorizationService: AuthorizationService,
    private val repository: AuthRepository,
    private val authEnvironmentContract: AuthEnvironmentContract,
    private val identityObservabilityLogger: AuthLoggingContract,
    private val authErrorHelper: AuthErrorHelper,
    private val requestProvider: TokenExchangeRequestProvider,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : AuthRequestManager {

    /**
     * Assigned only by initPrompt, so reading it before the first login or signup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prompt: String
        private set

    /**
     * Created only by initAuthRequestResultStateFlow, so getting or updating the flow before that
     * call throws.
     */
    private lateinit var authRequestStateStateFlow: MutableStateFlow<AuthRequestState>

    /**
     * Scopes and params are reset to these defaults on each request before the config's values
     * are added.
     */
    val scopes = mutableListOf(
        "openid",
        SCOPE_OFFLINE,
        SCOPE_CLASSIC
    )

    /**
     * A login_hint entry is removed from this map before the request is built, so it is sent as
     * the login hint rather than as an additional parameter.
     */
    val params = mutableMapOf<String, String>(
        KEY_IN_APP to VALUE_TRUE,
    )

    /**
     * Non-null only between registration in startAuthRequest and the result callback, which clears
     * it.
     */
    private var currentAuthRequestLauncher: ActivityResultLauncher<Intent>? = null

    override suspend fun login(
        activity: AppCompatActivity,
        authRequestConfig: AuthRequestConfig,
    ) {
        initAuthRequest(false, activity, authRequestConfig)
    }

    override suspend fun signup(
        activity: AppCompatActivity,
        authRequestConfig: AuthRequestConfig,
    ) {
        initAuthRequest(true, activity, authRequestConfig)
    }

    /**
     * Each call creates a new flow instance, so collectors of a flow obtained earlier from
     * getAuthRequestResultStateFlow stop seeing updates.
     */
    override fun initAuthRequestResultStateFlow(result: AuthRequestState) {
        authRequestStateStateFlow = MutableStateFlow(result)
    }

    override fun getAuthRequestResultStateFlow(): StateFlow<AuthRequestState> = authRequestStateStateFlow

    private suspend fun initAuthRequest(
        isSignUp: Boolean,
        activity: AppCompatActivity,
        authRequestConfig: AuthRequestConfig,
    ) {
        Log.v("initAuthRequest() called with: isSignUp = $isSignUp, authRequestConfig = $authRequestConfig")

        // Params must be filled before login_hint is removed below, and prompt must be set before
        // getAuthRequest reads it.
        initScopes(authRequestConfig)
        initParams(authRequestConfig)
        initPrompt(isSignUp)

        // The login hint is always taken out of params but only used for login, not for sign-up
        val authRequestIntent = getAuthRequestIntent(
            authRequestConfig = authRequestConfig,
            emailHint = params.remove("login_hint").takeIf { !isSignUp }
        )

        startAuthRequest(activity, authRequestIntent)
    }

    /**
     * Defaults come first and config scopes are appended without duplicates. For example, config
     * scopes ["email", "openid", "email"] give ["openid", "offline", "classic", "email"].
     */
    private fun initScopes(authRequestConfig: AuthRequestConfig) {
        scopes.clear()
        scopes.addAll(listOf("openid", SCOPE_OFFLINE, SCOPE_CLASSIC))
        authRequestConfig.scopes?.let {
            scopes.addAll(it.filterNot { scope -> scope in scopes }.distinct())
        }
    }

    /**
     * putAll runs after the default, so a config that supplies in_app overrides "true". Null
     * config params leave only in_app.
     */
    private fun initParams(authRequestConfig: AuthRequestConfig) {
        params.clear()
        params[KEY_IN_APP] = VALUE_TRUE
        authRequestConfig.params?.let {
            params.putAll(it)
        }
    }

    private fun initPrompt(isSignUp: Boolean) {
        prompt = if (isSignUp) PROMPT_CREATE else PROMPT_LOGIN
    }

    /**
     * The new AuthState holds only the configuration and no tokens. The later persist steps read
     * it back through getLatestAuthState and add to it.
     */
    private suspend fun getPersistedConfig(): AuthorizationServiceConfiguration {
        val config = repository.fetchConfiguration(authEnvironmentContract.getAuthEnvironment().authUrl)
        repository.persistAuthState(AuthState(config))
        return config
    }

    private suspend fun getAuthRequestIntent(
        authRequestConfig: AuthRequestConfig,
        emailHint: String? = null
    ): Intent {
        return authorizationService.getAuthorizationRequestIntent(
            getAuthRequest(
                configuration = getPersistedConfig(),
                emailHint = emailHint,
                authRequestConfig = authRequestConfig
            ),
            authorizationService
                .createCustomTabsIntentBuilder()
                .build()
                .apply {
                    // The Trusted Web Activity extra is set only when the config asks for it;
                    // otherwise a plain Custom Tab is launched.
                    if (authRequestConfig.showAsTrustedWebActivity) {
                        intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true)
                    }
                }
        )
    }

    private fun getAuthRequest(
        configuration: AuthorizationServiceConfiguration,
        emailHint: String? = null,
        authRequestConfig: AuthRequestConfig,
    ): AuthorizationRequest {
        // Always requests the authorization-code response type. Scopes, prompt and params come
        // from the fields set in initAuthRequest, so this must run after initScopes, initParams
        // and initPrompt.
        return AuthorizationRequest
            .Builder(
                configuration,
                authRequestConfig.clientId,
                ResponseTypeValues.CODE,
                authRequestConfig.redirectUri
            )
            .setScopes(scopes)
            .setLoginHint(emailHint)
            .setPrompt(prompt)
            .setAdditionalParameters(params)
            .build()
    }

    private suspend fun startAuthRequest(
        activity: AppCompatActivity,
        authIntent: Intent
    ) {
        Log.v("startAuthRequest() called with: authIntent = $authIntent")

        // Registration and launch both run on the main dispatcher. Registering directly on
        // activityResultRegistry is not tied to the activity lifecycle, so the callback must
        // unregister the launcher itself.
        withContext(dispatcherProvider.main) {
            currentAuthRequestLauncher = activity.activityResultRegistry.register(
                AUTH_ACTIVITY_REGISTRY_KEY,
                ActivityResultContracts.StartActivityForResult()
            ) { authRequestResult: ActivityResult ->
                CoroutineScope(dispatcherProvider.main).launch {
                    currentAuthRequestLauncher?.unregister()
                    currentAuthRequestLauncher = null
                    handleAuthRequestResult(authRequestResult)
                }
            }
            currentAuthRequestLauncher?.launch(authIntent)
        }
    }

    private suspend fun handleAuthRequestResult(authRequestResult: ActivityResult) {
        Log.v("handleAuthRequestResult() called with: authRequestResult = $authRequestResult")

        val authRequestResultData = authRequestResult.data
        // RESULT_OK with data is parsed. RESULT_CANCELED reports cancellation even if data is
        // present. Any other code, or RESULT_OK without data, reports
        // AuthRequestActivityResultDataIsNull.
        if (authRequestResult.resultCode == Activity.RESULT_OK && authRequestResultData != null) {
            parseAuthRequestResultData(authRequestResultData)
        } else if (authRequestResult.resultCode == Activity.RESULT_CANCELED) {
            updateAuthRequestResultStateFlow(
                AuthRequestState.Failed(
                    AuthRequestException.AuthRequestActivityResultIsCancelled
                )
            )
        } else {
            updateAuthRequestResultStateFlow(
                AuthRequestState.Failed(
                    AuthRequestException.AuthRequestActivityResultDataIsNull
                )
            )
        }
    }

    private suspend fun parseAuthRequestResultData(authRequestResultData: Intent) {
        Log.v("parseAuthRequestResultData() called with: authRequestResultData = $authRequestResultData")

        // Either value can be null; when both are present, the exception branch below wins.
        val resp = net.openid.appauth.AuthorizationResponse.fromIntent(authRequestResultData)
        val ex = net.openid.appauth.AuthorizationException.fromIntent(authRequestResultData)
        Log.d("Authorization response=${resp}exception=$ex")

        // The response or error is stored before branching, so AuthState reflects the
        // authorization step even if the token exchange later fails.
        persistAuthorizationResponse(resp, ex)

        when {
            ex != null -> {
                Log.e("Authorization failed, ex=$ex")
                handleAuthRequestException(ex)
            }
            resp != null -> {
                exchangeToken(resp)
            }
            else -> {
                Log.e("Authorization response is null")
                // The exception read from the same intent is null here, so the failure is logged
                // with the generic "Auth failed" message and mapped from a null exception.
                handleAuthRequestException(net.openid.appauth.AuthorizationException.fromIntent(authRequestResultData))
            }
        }
    }

    private fun persistAuthorizationResponse(
        authResponse: net.openid.appauth.AuthorizationResponse?,
        authException: net.openid.appauth.AuthorizationException?
    ) {
        Log.v("persistAuthorizationResponse() called with: authResponse = $authResponse, authException = $authException")

        val authState = repository.getLatestAuthState()
        authState.update(authResponse, authException)
        repository.persistAuthState(authState)
    }

    private suspend fun exchangeToken(authResponse: net.openid.appauth.AuthorizationResponse) {
        Log.v("exchangeToken() called with: authResponse = $authResponse")

        // Three outcomes. A response with an access token persists it and publishes Succeeded with
        // that token. A response without one fails with ID_TOKEN_VALIDATION_ERROR. No response
        // maps ex, which may be null.
        authorizationService.performTokenRequest(
            requestProvider.tokenExchangeRequest(authResponse)
        ) { resp: TokenResponse?, ex: AuthorizationException? ->
            resp?.let { tokenResponse ->
                tokenResponse.accessToken?.let {
                    Log.d("Authorization token exchange succeeded")
                    persistTokenResponse(tokenResponse, ex)
                    updateAuthRequestResultStateFlow(AuthRequestState.Succeeded(it))
                } ?: run {
                    Log.e("Authorization token is null")
                    handleAuthRequestException(AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR)
                }
            } ?: run {
                Log.e("Authorization token exchange failed, ex=$ex")
                handleAuthRequestException(ex)
            }
        }
    }

    /**
     * Reached only on the success path, so AuthState is updated with tokens only when an access
     * token exists.
     */
    private fun persistTokenResponse(tokenResponse: TokenResponse, exception: AuthorizationException?) {
        Log.v("updateAuthState() called with: tokenResponse = $tokenResponse, exception = $exception")

        val authState = repository.getLatestAuthState()
        authState.update(tokenResponse, exception)
        repository.persistAuthState(authState)
    }

    /**
     * StateFlow drops a value equal to the current one, so publishing an identical state twice
     * emits only once to collectors.
     */
    override fun updateAuthRequestResultStateFlow(result: AuthRequestState) {
        Log.v("updateAuthResultStateFlow() called")

        authRequestStateStateFlow.value = result
    }

    /**
     * A null exception still ends in a Failed state. The logger then gets the fallback message and
     * a generic Exception.
     */
    private fun handleAuthRequestException(authException: net.openid.appauth.AuthorizationException? = null) {
        Log.v("handleAuthException() called with: authException = $authException")

        val authRequestError = authErrorHelper.getLoginFlowErrorFromException(authException)
        identityObservabilityLogger.logUnexpectedError(
            authException?.message ?: "Auth failed",
            authException ?: Exception("Auth failed for unknown reason")
        )
        updateAuthRequestResultStateFlow(
            AuthRequestState.Failed(AuthRequestException.AuthRequestError(authRequestError))
        )
    }

    private companion object {
        const val KEY_IN_APP = "in_app"
        const val VALUE_TRUE = "true"
        const val PROMPT_CREATE = "create"
        const val PROMPT_LOGIN = "login"
        const val SCOPE_OFFLINE = "offline"
        const val SCOPE_CLASSIC = "classic"

        /**
         * One fixed registry key is used for every request from this class, which is why the
         * previous launcher is unregistered before the next one is registered.
         */
        const val AUTH_ACTIVITY_REGISTRY_KEY = "sumup_auth"
    }
}
