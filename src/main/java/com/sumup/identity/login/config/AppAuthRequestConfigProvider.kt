/*
 * Assembles the AuthRequestConfig for each login from the injected device, locale, config and
 * context sources. Callers pass an optional login hint and receive a new config object each time.
 */
package com.sumup.identity.login.config

import android.content.Context
import com.sumup.analyticskit.Analytics
import com.sumup.appsflyer.api.AppsFlyerCampaignManager
import com.sumup.appsflyer.api.AppsFlyerConversionAttributes
import com.sumup.appsflyer.api.AppsFlyerRemoteConfig
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.network.UriWrapper
import com.sumup.base.common.util.LocaleUtils
import com.sumup.identity.auth.api.sso.model.request.AuthRequestConfig
import com.sumup.identity.login.preferences.ReaderMfaPreferenceStorage
import javax.inject.Inject

/**
 * The login request of this app: its OIDC client id, the redirect back into the app, and the
 * device, the user's language and the login hint as extra parameters.
 */
class AppAuthRequestConfigProvider @Inject internal constructor(
    private val context: Context,
    private val deviceInformation: DeviceInformation,
    private val configProvider: ConfigProvider,
    private val localeUtils: LocaleUtils,
    mfaPreferenceStorage: ReaderMfaPreferenceStorage,
    private val uriWrapper: UriWrapper,
    appsFlyerCampaignManager: AppsFlyerCampaignManager,
    appsFlyerRemoteConfig: AppsFlyerRemoteConfig,
    appsFlyerConversionAttributes: AppsFlyerConversionAttributes,
    analytics: Analytics,
) {
    fun getAuthRequestConfig(loginHint: String? = null): AuthRequestConfig {
        // The device id and the current locale's language tag, such as en-GB, are always sent. The
        // map is mutable so the hint can be added below.
        val params = mutableMapOf(
            AuthRequestConfig.DEVICE_UUID_PARAM_KEY to deviceInformation.deviceId,
            AuthRequestConfig.UI_LOCALES_PARAM_KEY to localeUtils.currentLocale().toLanguageTag(),
        )
        // A null hint leaves the key out altogether instead of sending an empty value.
        loginHint?.let { params[AuthRequestConfig.LOGIN_HINT_PARAM_KEY] = it }
        // The redirect URI uses the package name as its scheme: package com.example.app gives
        // com.example.app:/oauth2redirect. The client id is read from ConfigProvider on each call.
        return AuthRequestConfig(
            clientId = configProvider.getOidcClientID(),
            redirectUri = uriWrapper.parse("${context.packageName}:/$REDIRECT_PATH"),
            params = params,
        )
    }

    private companion object {
        const val REDIRECT_PATH = "oauth2redirect"
    }
}
