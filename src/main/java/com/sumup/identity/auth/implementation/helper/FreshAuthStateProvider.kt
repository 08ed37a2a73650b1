/*
 * Creates a new, empty AppAuth AuthState on each call.
 */
package com.sumup.identity.auth.implementation.helper

import net.openid.appauth.AuthState

class FreshAuthStateProvider {
    fun getFreshAuthState(): AuthState = AuthState()
}
