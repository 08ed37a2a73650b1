/*
 * Handles an invalid-token report from InvalidTokenContract. It logs the event for observability
 * on every call. It then starts the login flow only when the remote flag
 * open_login_on_invalid_token is on; otherwise it just writes a debug log. All three dependencies
 * are dagger Lazy, so each is created only on its first get().
 */
package com.sumup.merchant.reader.identitylib.authlogin.api.implementation

import com.sumup.android.logging.Log
import com.sumup.base.common.remoteconfig.RemoteConfigFlag
import com.sumup.identity.auth.api.contracts.InvalidTokenContract
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider
import dagger.Lazy
import javax.inject.Inject

internal class InvalidTokenCallback @Inject constructor(
    private val loginIntentProvider: Lazy<LoginIntentProvider>,
    private val remoteConfigFlag: Lazy<RemoteConfigFlag>,
    private val identityObservabilityLogger: Lazy<IdentityObservabilityLogger>,
) : InvalidTokenContract {

    override fun onInvalidToken() {
        identityObservabilityLogger.get().logInvalidTokenCallback()
        // The flag is read anew on each call rather than cached in this class.
        val isOpenLoginFlagOn = remoteConfigFlag.get().boolForIdentifier(
            "open_login_on_invalid_token"
        )
        if (isOpenLoginFlagOn) {
            Log.d("onInvalidToken() - starting login")
            loginIntentProvider.get().startForInvalidAuthToken()
        } else {
            Log.d("onInvalidToken() - remote flag for showing login is disabled")
        }
    }
}
