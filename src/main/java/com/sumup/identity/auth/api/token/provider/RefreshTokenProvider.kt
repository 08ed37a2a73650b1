/*
 * Contract exposing refreshed tokens as a SharedFlow, open to several collectors.
 */
package com.sumup.identity.auth.api.token.provider

import kotlinx.coroutines.flow.SharedFlow

/** Emits each access token that an automatic refresh brings. */
interface RefreshTokenProvider {
    fun observeTokenRefresh(): SharedFlow<String>
}
