package com.sumup.identity.auth.api.contracts

/**
 * The `AuthFeatureFlagsContract` interface provides feature flags for the auth SDK.
 */
interface AuthFeatureFlagsContract {
    /**
     * Returns true if DPoP refresh tokens should be used, otherwise false.
     */
    @Suppress("FunctionNaming")
    fun useDPoPRefreshTokens(): Boolean

    /**
     * Returns true if impersonation sessions should be used. Otherwise, false.
     */
    @Suppress("FunctionNaming")
    fun useImpersonationSessions(): Boolean
}
