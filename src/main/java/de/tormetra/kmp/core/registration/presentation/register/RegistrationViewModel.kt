/*
 * Drives a device-registration screen by turning authentication responses from the registration
 * manager into one RegistrationState that the UI observes. Responses arrive through the flow
 * started when state gets its first subscriber, through startRegistrationCheck, or through a
 * manager callback, and each path sets the same response fields. Error objects become localized
 * resource text by keyword matching on their message, while exceptions thrown by the flow show
 * their raw message. License and cache calls are forwarded to the manager inside viewModelScope.
 */
package de.tormetra.kmp.core.registration.presentation.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.tormetra.kmp.core.presentation.util.UiText
import de.tormetra.kmp.core.registration.domain.RegistrationManager
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.AuthenticationDeviceStatus
import de.tormetra.mobile.wicloud.client.v2.models.utils.WicloudError

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import galtenor.feature.registration.presentation.generated.resources.Res
import galtenor.feature.registration.presentation.generated.resources.error_authentication_failed
import galtenor.feature.registration.presentation.generated.resources.error_generic
import galtenor.feature.registration.presentation.generated.resources.error_no_internet
import galtenor.feature.registration.presentation.generated.resources.error_server_unavailable
import galtenor.feature.registration.presentation.generated.resources.error_timeout

class RegistrationViewModel(
    private val appName: String,
    private val registrationManager: RegistrationManager
) : ViewModel() {

    private val _state = MutableStateFlow(RegistrationState())
    /**
     * WhileSubscribed(5000) stops the upstream 5 s after the last subscriber leaves, so a later
     * resubscription runs onStart again and starts a fresh check.
     */
    val state: StateFlow<RegistrationState> = _state
        .onStart {
            // The check runs in its own coroutine so onStart returns at once and _state updates
            // reach subscribers while the check is still being collected; this coroutine belongs
            // to viewModelScope, not to the subscription.
            viewModelScope.launch {
                _state.update { it.copy(isLoading = true) }
                checkRegistration().collect(::collectFlowEvent)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            RegistrationState()
        )

    /**
     * Missing values get fixed fallbacks: a null token becomes empty text with isTokenEmpty true,
     * and a null deviceID becomes "No device id". showRetryButton is true only when hasError is
     * exactly true.
     */
    fun collectFlowEvent(event: AuthenticateDeviceResponse) {
        _state.update {
            it.copy(
                isLoading = false,
                errorMessage = mapErrorToUserFriendlyMessage(event.error),
                showRetryButton = event.error?.hasError == true,
                token = UiText.DynamicString(event.token ?: ""),
                state = UiText.DynamicString(event.status.toString()),
                isRegistered = event.status == AuthenticationDeviceStatus.AUTHORIZED,
                isTokenEmpty = event.token.isNullOrBlank(),
                tokenLink = event.authURL,
                deviceId = UiText.DynamicString(event.deviceID ?: "No device id")
            )
        }
    }


    /**
     * Unlike the flow paths, isLoading is not set to true first; the callback only applies the
     * response once it arrives.
     */
    fun checkRegistrationWithCallback() {
        registrationManager.checkRegistrationWithCallback(
            appName = appName,
            licenseToken = null,
            callback = ::collectFlowEvent
        )
    }

    /**
     * The manager's result is not written into state here.
     */
    fun fetchLicense() {
        viewModelScope.launch {
            registrationManager.getDeviceSessionWithLicence()
        }
    }

    fun fetchLicenseWithOutCaching() {
        viewModelScope.launch {
        }
    }

    /**
     * No license token is passed, so the manager works from appName alone.
     */
    suspend fun checkRegistration(): Flow<AuthenticateDeviceResponse> {
        return registrationManager.checkRegistration(
            appName = appName, licenseToken = null,
        )
    }

    /**
     * Startet den Authentication Check
     */
    fun startRegistrationCheck() {
        viewModelScope.launch {
            // Resets showRetryButton up front so a retry does not keep showing the previous failure
            // while loading.
            _state.update { it.copy(isLoading = true, showRetryButton = false) }

            // Failures thrown by the flow land here and keep the previous token, status and
            // authorization values. Only isLoading, errorMessage and showRetryButton change.
            try {
                // Each emission replaces every response field, matching collectFlowEvent.
                checkRegistration().collect { flowEvent ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = mapErrorToUserFriendlyMessage(flowEvent.error),
                            showRetryButton = flowEvent.error?.hasError == true,
                            token = UiText.DynamicString(flowEvent.token ?: ""),
                            state = UiText.DynamicString(flowEvent.status.toString()),
                            isRegistered = flowEvent.status == AuthenticationDeviceStatus.AUTHORIZED,
                            isTokenEmpty = flowEvent.token.isNullOrBlank(),
                            tokenLink = flowEvent.authURL,
                            deviceId = UiText.DynamicString(flowEvent.deviceID ?: "No device id")
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception with no message yields empty error text while the retry button is
                // still shown.
                _state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = UiText.DynamicString(e.message ?: ""),
                        showRetryButton = true
                    )
                }
            }
        }
    }

    /**
     * Übersetzt technische API-Error-Strings in benutzerfreundliche Meldungen
     */
    private fun mapErrorToUserFriendlyMessage(error: WicloudError?): UiText? {
        // Both a missing error object and hasError being false or null mean no message.
        if (error == null) return null
        if (error.hasError != true) return null
        // The first matching branch wins, so "Connection timeout" maps to the timeout text. A null
        // errMsg falls through to the generic text.
        return error.errMsg?.let { errorMsg ->
            when {
                errorMsg.contains("timeout", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_timeout)


                errorMsg.contains("network", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_no_internet)


                // Because this branch precedes "failed to connect", a message such as "failed to
                // connect: connection refused" maps to no-internet rather than server-unavailable.
                errorMsg.contains("connection", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_no_internet)


                errorMsg.contains("unable to resolve host", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_server_unavailable)

                errorMsg.contains("failed to connect", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_server_unavailable)

                errorMsg.contains("unauthorized", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_authentication_failed)

                // A message such as "authentication timeout" never reaches this branch because the
                // timeout branch catches it first.
                errorMsg.contains("authentication", ignoreCase = true) ->
                    UiText.Resource(Res.string.error_authentication_failed)

                else ->
                    UiText.Resource(Res.string.error_generic)

            }
        } ?: UiText.Resource(Res.string.error_generic)
    }

    /**
     * Only the manager's cache is cleared; the current state keeps showing the last response until
     * a new check updates it.
     */
    fun clearCache(){
        viewModelScope.launch {
            registrationManager.clearCache()
        }

    }

}
