/*
 * Login-success use case whose invoke returns at once without doing anything.
 */
package com.sumup.base.common.login

internal class StubOnLoginSuccessUseCase : OnLoginSuccessUseCase {
    override suspend fun invoke() {}
}
