/*
 * Immutable data class of default values for the register presentation layer's loading, error,
 * retry, token, registration and device-id display fields.
 */
package de.tormetra.kmp.core.registration.presentation.register

import de.tormetra.kmp.core.presentation.util.UiText

/**
 * isTokenEmpty is stored apart from token and not derived from it, so each copy that changes token
 * must also set it.
 */
data class RegistrationState(
    val isLoading: Boolean = false,
    val errorMessage: UiText? = null,
    val showRetryButton: Boolean = false,

    val token: UiText = UiText.DynamicString(""),
    val state: UiText = UiText.DynamicString(""),

    val isRegistered: Boolean = false,
    val isTokenEmpty: Boolean = true,
    val tokenLink: String? = null,

    val deviceId: UiText = UiText.DynamicString(""),
)
