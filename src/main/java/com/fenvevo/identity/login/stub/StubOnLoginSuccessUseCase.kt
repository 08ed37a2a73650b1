package com.fenvevo.identity.login.stub

import com.fenvevo.base.common.login.OnLoginSuccessUseCase
import javax.inject.Inject

/**
 * Calling this after a login does nothing and returns at once.
 */
class StubOnLoginSuccessUseCase @Inject constructor() : OnLoginSuccessUseCase {

    override suspend fun invoke() {
        // no-op
    }
}
