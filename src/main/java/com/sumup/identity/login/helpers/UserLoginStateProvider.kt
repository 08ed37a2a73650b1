/*
 * Answers the login-state query by asking the injected identity model on every read, so the result
 * is never cached.
 */
package com.sumup.identity.login.helpers

import com.sumup.base.common.config.LoginStateProvider
import com.sumup.identity.login.models.IdentityModel
import javax.inject.Inject

class UserLoginStateProvider @Inject constructor(private val identityModel: IdentityModel) : LoginStateProvider {
    override val isLoggedIn: Boolean
        get() = identityModel.isLoggedIn()
}
