/*
 * Describes an auth request: the client id, the redirect URI, optional scopes and extra
 * parameters, and whether to show it as a Trusted Web Activity.
 */
package com.sumup.identity.auth.api.sso.model.request

import android.net.Uri

public data class AuthRequestConfig(
    val clientId: String,
    val redirectUri: Uri,
    val scopes: List<String>? = null,
    val params: Map<String, String>? = null,
    val showAsTrustedWebActivity: Boolean = true,
) {
    /**
     * The keys are internal, so only module code can use these parameter names.
     */
    internal companion object {
        internal const val DEVICE_UUID_PARAM_KEY = "device_id"
        internal const val LOGIN_HINT_PARAM_KEY = "login_hint"
        internal const val UI_LOCALES_PARAM_KEY = "ui_locales"
        internal const val KIOSK_MODE_PARAM_KEY = "kiosk_mode"
    }
}
