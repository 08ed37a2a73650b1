/*
 * Injectable implementation that bridges the app's environment handling to the auth sdk.
 */
package com.sumup.identity.login.api.implementation

import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.identity.auth.api.contracts.AuthEnvironment
import com.sumup.identity.auth.api.contracts.AuthEnvironmentContract
import javax.inject.Inject

/**
 * Hands the auth sdk the auth URL of the app's current environment.
 */
class AppAuthEnvironmentContract @Inject constructor(
    private val environmentHandler: EnvironmentHandler,
) : AuthEnvironmentContract {
    /**
     * Builds a fresh AuthEnvironment on every call, so the sdk gets whatever authUrl the handler
     * holds at that moment.
     */
    override fun getAuthEnvironment(): AuthEnvironment = AuthEnvironment(authUrl = environmentHandler.authUrl)
}
