package com.fenvevo.merchant.reader.identitylib.helpers

import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider
import com.fenvevo.identity.login.helpers.IdentityAuthLoginToggle
import com.fenvevo.identity.login.observability.IdentityObservabilityLogger
import com.fenvevo.merchant.reader.models.AffiliateModel
import javax.inject.Inject

/**
 * Opens the reader's login (the affiliate login, or the auth library's when auth login is on).
 */
class LoginIntentProvider @Inject constructor(
    private val identityAuthLoginToggle: IdentityAuthLoginToggle,
    private val authRequestProvider: AuthRequestProvider,
    private val affiliateModel: AffiliateModel,
    private val identityObservabilityLogger: IdentityObservabilityLogger,
) {
    /**
     * An invalid token ends the session: the auth library's stored state (with auth login on) or
     * the affiliate's access token is dropped, so the next reader request needs a new login.
     */
    fun startForInvalidAuthToken() {
        identityObservabilityLogger.logOpenLoginForInvalidToken()
        if (identityAuthLoginToggle.isEnabled) {
            authRequestProvider.clear()
        } else {
            affiliateModel.APIInformation().accessToken = null
        }
    }
}
