/*
 * RefreshTokenProvider whose refresh stream never emits. Each call returns a new MutableSharedFlow
 * that nothing writes to, so collectors just suspend.
 */
package com.sumup.identity.login.stub

import com.sumup.identity.auth.api.token.provider.RefreshTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class StubRefreshTokenProvider @Inject constructor() : RefreshTokenProvider {

    override fun observeTokenRefresh(): SharedFlow<String> {
        return MutableSharedFlow()
    }
}
