/*
 * ImpersonationTokenProvider that never impersonates. impersonationActive stays false, start and
 * end do nothing, and getToken never calls its callback.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import javax.inject.Inject

class StubImpersonationTokenProvider @Inject constructor() : ImpersonationTokenProvider {

    /**
     * Mutable as the interface requires, but no method here reads it, so setting it changes
     * nothing.
     */
    override var useMainSession: Boolean = false

    override val impersonationActive: Boolean = false

    override suspend fun startImpersonation(
        subjectTokenType: String,
        subjectToken: String
    ) {
        // no-op
    }

    override fun endImpersonation() {
        // no-op
    }

    override fun getToken(callback: TokenProvider.TokenCallback) {
        // no-op
    }
}
