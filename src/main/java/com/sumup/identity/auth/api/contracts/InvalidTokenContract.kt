/*
 * Host-app callback with no arguments and no return value.
 */
package com.sumup.identity.auth.api.contracts

/** Called when the session can no longer be renewed, so that the app can ask the merchant to log in again. */
interface InvalidTokenContract {
    fun onInvalidToken()
}
