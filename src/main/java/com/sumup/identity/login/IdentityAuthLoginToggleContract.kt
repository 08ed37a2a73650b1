/*
 * Toggle contract: a read-only flag plus a check that is evaluated on each call.
 */
package com.sumup.identity.login

/** Whether the app logs in through the new auth (OIDC) login, and whether it can log in at once. */
interface IdentityAuthLoginToggleContract {
    val isAuthLoginEnabled: Boolean

    fun canLogInImmediately(): Boolean
}
