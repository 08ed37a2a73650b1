/*
 * Decides how login problems surface in the SDK, based on whether the shared AffiliateModel's API
 * information holds an access token. With a token, IO errors, an invalid token and denied location
 * permission are reported through ReaderAffiliateHelper with codes 6, 5 and 7 and a fixed message.
 * Without a token, only the invalid-token case acts, by showing the caller's message. The
 * remaining answers are fixed: login uses the access token, API information is populated, and no
 * login events are sent.
 */
package com.sumup.reader.sdk.contracts

import android.app.Activity
import android.content.Context
import com.sumup.base.common.util.ViewUtils
import com.sumup.contract.contracts.LoginContract
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.models.AffiliateModel
import javax.inject.Inject

class SdkLoginContract @Inject constructor(
    private val affiliateModel: AffiliateModel,
    private val readerAffiliateHelper: ReaderAffiliateHelper,
) : LoginContract {
    override fun handleIOError(activity: Activity) {
        // The token is read again on every call, so the branch follows the model's current state
        // and not a value captured at injection.
        if (affiliateModel.APIInformation().accessToken != null) {
            readerAffiliateHelper.sendAffiliateResponse(
                activity,
                6,
                "Could not connect to the server. Please check your network connection.",
                false,
            )
        }
    }

    override fun handleInvalidTokenNewIntent(
        context: Context,
        message: String,
        runnable: Runnable,
        activity: Activity,
    ) {
        if (affiliateModel.APIInformation().accessToken != null) {
            readerAffiliateHelper.sendAffiliateResponse(
                activity,
                5,
                "Invalid access token",
                false,
            )
        } else {
            // Without a token, the caller's message and runnable go to ViewUtils.showMessage
            // instead of an affiliate response.
            ViewUtils.showMessage(context, message, null, runnable)
        }
    }

    override fun handleLocationPermissionDenied(activity: Activity) {
        if (affiliateModel.APIInformation().accessToken != null) {
            readerAffiliateHelper.sendAffiliateResponse(
                activity,
                7,
                "Location permission denied",
                false,
            )
        }
    }

    /**
     * This method and shouldShowErrorMessage below are exact opposites: a token means finish the
     * activity, no token means show the error message.
     */
    override fun shouldFinishActivityWithInvalidToken(): Boolean = affiliateModel.APIInformation().accessToken != null

    override fun shouldShowErrorMessage(): Boolean =
        affiliateModel.APIInformation().accessToken == null

    override fun isCallFromSumUpApi(): Boolean = true

    override fun shouldInitializeSignupViews(): Boolean = false

    override fun shouldLogInWithAccessToken(): Boolean = true

    override fun shouldPopulateAPIInformation(): Boolean = true

    override fun shouldPostLoginConfigurationEvent(): Boolean = false

    override fun shouldPostLoginErrorEvent(): Boolean = false

    override fun shouldSendLoginEvents(): Boolean = false

    override fun shouldUseMonospaceFontForPassword(): Boolean = true
}
