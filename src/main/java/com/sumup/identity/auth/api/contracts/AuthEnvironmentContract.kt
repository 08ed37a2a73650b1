/*
 * Contract and value type through which the auth sdk obtains the auth server's base URL from the
 * host app.
 */
package com.sumup.identity.auth.api.contracts

/**
 * The environment the auth sdk talks to; read on each use, so an environment switch is followed.
 */
interface AuthEnvironmentContract {
    fun getAuthEnvironment(): AuthEnvironment
}

/**
 * @property authUrl base URL of the auth server (OIDC discovery and the auth APIs).
 */
data class AuthEnvironment(val authUrl: String)
