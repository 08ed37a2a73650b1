package com.fenvevo.merchant.reader.identitylib.helpers

import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider
import com.fenvevo.identity.login.helpers.IdentityAuthLoginToggle
import com.fenvevo.identity.login.observability.IdentityObservabilityLogger
import com.fenvevo.merchant.reader.models.AffiliateModel
import javax.inject.Inject

/**
 * Opens the reader's login (the affiliate login, or the auth library's when auth login is on). Only its
 * dependencies are known here: how it starts the login for an invalid token (startForInvalidAuthToken) is not.
 */
class LoginIntentProvider @Inject constructor(
    private val identityAuthLoginToggle: IdentityAuthLoginToggle,
    private val authRequestProvider: AuthRequestProvider,
    private val affiliateModel: AffiliateModel,
    private val identityObservabilityLogger: IdentityObservabilityLogger,
)
