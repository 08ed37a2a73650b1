/*
 * TokenProvider whose getToken never invokes its callback, so no token is ever delivered.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.auth.api.token.provider.TokenProvider
import javax.inject.Inject

class StubTokenProvider @Inject constructor() : TokenProvider {

    override fun getToken(callback: TokenProvider.TokenCallback) {
        // no-op
    }
}
