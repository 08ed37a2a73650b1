/*
 * Ends a session whose token was refused, by one of two paths chosen by the identity auth login
 * toggle. It first logs that the login is opened for an invalid token. Then it clears either the
 * auth library's request state or the affiliate's access token, never both.
 */
package com.sumup.merchant.reader.identitylib.helpers

import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.merchant.reader.models.AffiliateModel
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
        // Logged before the branch, so the event is recorded on both paths.
        identityObservabilityLogger.logOpenLoginForInvalidToken()
        if (identityAuthLoginToggle.isEnabled) {
            authRequestProvider.clear()
        } else {
            // With the toggle off, only the affiliate's token is nulled. LoginActivity.login
            // treats a null token from APIInformation() as invalid and goes straight to the login
            // contract without calling the backend.
            affiliateModel.APIInformation().accessToken = null
        }
    }
}
