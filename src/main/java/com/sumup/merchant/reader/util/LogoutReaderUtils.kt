package com.sumup.merchant.reader.util

import com.sumup.android.logging.Log
import com.sumup.checkout.core.OrderModel
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.identity.login.models.IdentityModel
import com.sumup.identity.login.preferences.IdentityPreferencesManager
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.identitylib.network.rpcActions.rpcActionLogout
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.network.rpcReaderManager
import javax.inject.Inject

/**
 * LogoutReaderUtils is a class containing utility methods for logging out from reader
 */
class LogoutReaderUtils @Inject constructor(
    private val identityModel: IdentityModel,
    private val orderModel: OrderModel,
    private val identityAuthLoginToggle: IdentityAuthLoginToggle,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val identityPreferencesManager: IdentityPreferencesManager,
    private val authRequestProvider: AuthRequestProvider,
    private val affiliateModel: AffiliateModel,
    private val rpcReaderManager: rpcReaderManager,
    private val readerCoreManager: ReaderCoreManager,
) {
    /**
     * Method to clear an auth login credentials
     *
     * @param identityModel the refs the [IdentityModel]
     */
    private fun clearAuthLoginCredentials(identityModel: IdentityModel) {
        Log.v("clearAuthLoginCredentials() called with: identityModel = [$identityModel]")
        identityModel.setIsLoggedInWithAuth(false)
        authRequestProvider.clear()
    }

    /**
     * Method to clear an old login credentials
     *
     * @param identityModel the refs the [IdentityModel]
     */
    @Deprecated("")
    private fun clearOldLoginCredentials(identityModel: IdentityModel) {
        Log.v("clearOldLoginCredentials() called with: identityModel = [$identityModel]")
        // The logout RPC is only posted when an access token exists, and it is posted before the
        // token is cleared locally.
        identityModel.accessToken?.let {
            rpcReaderManager.postAction(rpcActionLogout())
            identityModel.clearAccessToken()
        }
        // The stored password is cleared even when there was no token.
        identityPreferencesManager.setPassword(null)
    }

    /**
     * Method to reset / clear the current state
     */
    fun clearState() {
        Log.v("clearState() called")
        // Resets the affiliate, order pad, reader core and pending RPC listeners, but leaves
        // credentials untouched; logout is the method that clears those.
        affiliateModel.reset()
        orderModel.clearOrderPad()
        readerCoreManager.reset()
        rpcReaderManager.clearResponseListeners()
    }

    /**
     * Method to trigger a logout (clearing credentials, country, last merchant code and activation code)
     */
    fun logout() {
        // The toggle selects which credential set is cleared; only one branch runs, so credentials
        // from the other login mode stay in place.
        if (identityAuthLoginToggle.isEnabled) {
            clearAuthLoginCredentials(identityModel)
        } else {
            clearOldLoginCredentials(identityModel)
        }
        // Country, last merchant code and activation code are cleared in both login modes.
        identityPreferencesManager.country = null
        identityPreferencesManager.setLastLoggedInMerchantCode(null)
        readerPreferencesManager.activationCode = null
    }
}
