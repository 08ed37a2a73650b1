package com.sumup.identity.auth.implementation.sso.data.storage

import net.openid.appauth.AuthState

/**
 * Represents storage of [AuthState]
 */
interface AuthStorage {
    /**
     * Saved [AuthState]
     * Will return a new, empty [AuthState] if the property was not previously saved
     */
    var authState: AuthState

    /**
     * @return true if authState represents an impersonated user
     */
    fun isImpersonationActive(): Boolean
    /**
     * Kept separately from authState, so writing a new state does not change this flag.
     */
    fun setImpersonationStatus(active: Boolean)
}
