/*
 * Implements the login-success use case with a suspend call that does nothing.
 */
package com.sumup.identity.login.stub

import com.sumup.base.common.login.OnLoginSuccessUseCase
import javax.inject.Inject

class StubOnLoginSuccessUseCase @Inject constructor() : OnLoginSuccessUseCase {

    override suspend fun invoke() {
        // no-op
    }
}
