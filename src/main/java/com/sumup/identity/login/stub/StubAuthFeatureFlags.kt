/*
 * Feature-flag implementation that reports both DPoP refresh tokens and impersonation sessions as
 * disabled.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.auth.api.contracts.AuthFeatureFlagsContract
import javax.inject.Inject

class StubAuthFeatureFlags @Inject constructor() : AuthFeatureFlagsContract {

    override fun useDPoPRefreshTokens() = false

    override fun useImpersonationSessions() = false
}
