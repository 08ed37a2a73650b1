/*
 * Shows only a progress bar while it trades the stored affiliate access token for a backend login,
 * then finishes. onCreate injects the fields before login, and login reads the token; a null token
 * goes straight to the login contract's invalid-token handling. The backend's reply arrives in
 * onLoginEvent. On success it stores the login, rebuilds the reader configuration from the same
 * result and starts the offline limit download. IO errors and refusals go to the login contract.
 */
package com.sumup.merchant.reader.identitylib.ui.activities

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.identitylib.network.rpcActions.rpcActionLoginWithAccessToken
import com.sumup.merchant.reader.identitylib.network.rpcEvents.rpcEventLogin
import com.sumup.merchant.reader.network.rpcEvents.rpcEvent
import com.sumup.merchant.reader.network.rpcEvents.rpcEventGetReaderConfigurationDetails
import com.sumup.merchant.reader.offline.callbacks.SecurityPatchUpdateCallback
import org.json.JSONObject
import com.sumup.analyticskit.Analytics
import com.sumup.analyticskit.RemoteConfig
import com.sumup.appsflyer.api.AppsFlyer
import com.sumup.base.common.config.AppPropertiesProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.environment.EnvironmentHandler
import com.sumup.base.common.location.LocationManager
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.common.util.ResourceProvider
import com.sumup.base.common.util.UrlUtils
import com.sumup.contract.contracts.LoginContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.login.IdentityAuthLoginToggleContract
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.identity.login.models.IdentityModel
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.identity.login.observability.LoginFlowTracker
import com.sumup.identity.login.preferences.IdentityPreferencesManager
import com.sumup.identity.login.register.observability.RegisterSerialNumberTracking
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.identitylib.authlogin.LoginViewModel
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider
import com.sumup.merchant.reader.identitylib.models.LegacyIdentityModel
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase
import com.sumup.optimizely.OptimizelyAnalytics
import javax.inject.Inject

/**
 * The SDK's login: with the calling app's access token (AffiliateModel) it logs in on the
 * backend and answers the caller through its activity result: code 1 when logged in, and through
 * the login contract code 5 for a refused token and 6 when the backend can't be reached. Logged
 * in, it keeps the merchant's settings the backend sent and loads the offline payment limits.
 */
class LoginActivity : AppCompatActivity() {
    /**
     * The fields are public lateinit so that the members injector can write them directly.
     */
    @Inject
    lateinit var mLocationManager: LocationManager

    @Inject
    lateinit var mAffiliateModel: AffiliateModel

    @Inject
    lateinit var mReaderAffiliateHelper: ReaderAffiliateHelper

    @Inject
    lateinit var mAnalyticsTracker: Analytics

    @Inject
    lateinit var mOptimizelyAnalytics: OptimizelyAnalytics

    @Inject
    lateinit var mIdentityObservabilityLogger: IdentityObservabilityLogger

    @Inject
    lateinit var mIdentityPreferencesManager: IdentityPreferencesManager

    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mIdentityModel: IdentityModel

    @Inject
    lateinit var mLegacyIdentityModel: LegacyIdentityModel

    @Inject
    lateinit var mRemoteConfiguration: RemoteConfig

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mResourceProvider: ResourceProvider

    @Inject
    lateinit var mUrlUtils: UrlUtils

    @Inject
    lateinit var mIdentityAuthLoginToggle: IdentityAuthLoginToggle

    @Inject
    lateinit var mAuthRequestProvider: AuthRequestProvider

    @Inject
    lateinit var mLoginFlowTracker: LoginFlowTracker

    @Inject
    lateinit var mRegisterSerialNumberTracking: RegisterSerialNumberTracking

    @Inject
    lateinit var mConfigProvider: ConfigProvider

    @Inject
    lateinit var mAppPropertiesProvider: AppPropertiesProvider

    @Inject
    lateinit var mCancelConsentUnauthenticatedUseCase: CancelConsentUnauthenticatedUseCase

    @Inject
    lateinit var mIdentityAuthLoginToggleContract: IdentityAuthLoginToggleContract

    @Inject
    lateinit var mRpcReaderManager: rpcReaderManager

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mLoginIntentProvider: LoginIntentProvider

    @Inject
    lateinit var mLoginViewModelFactory: LoginViewModel.Factory

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mEnvironmentHandler: EnvironmentHandler

    @Inject
    lateinit var mDeviceInfo: DeviceInformation

    @Inject
    lateinit var mAppsFlyer: AppsFlyer

    @Inject
    lateinit var mLoginContract: LoginContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before login(), which reads mAffiliateModel and mRpcReaderManager; reading a
        // lateinit field before injection throws UninitializedPropertyAccessException.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        // No layout is inflated: a bare ProgressBar is the whole screen while the call is out.
        setContentView(ProgressBar(this))
        // Runs on every onCreate, so a recreated activity, for instance after rotation, posts a
        // login of its own.
        login()
    }

    private fun login() {
        // Read fresh from the affiliate model on each login; LoginIntentProvider nulls this token
        // on an invalid token, which lands in the null branch below.
        val accessToken = mAffiliateModel.APIInformation().accessToken
        if (accessToken == null) {
            // No backend call is made. The contract gets the generic error text and a Runnable
            // that calls finish().
            mLoginContract.handleInvalidTokenNewIntent(this, getString(R.string.sumup_error), Runnable { finish() }, this)
            return
        }
        // onCreate returns at once; the reply comes back later through the lambda into
        // onLoginEvent.
        mRpcReaderManager.postAction(rpcActionLoginWithAccessToken(accessToken), true, null) { event ->
            onLoginEvent(event)
        }
    }

    private fun onLoginEvent(event: rpcEvent) {
        // Drops the reply only when this instance was destroyed for a configuration change, since
        // the recreated instance posts its own login. A reply to an instance destroyed for any
        // other reason still runs the handling below.
        if (isDestroyed && isChangingConfigurations) return
        // Checked in order: success, then IO error, else refusal. For example, a failed event that
        // is not an IO error passes the backend's printable message, or an empty string when the
        // event has none.
        when {
            event.isSuccessful -> {
                // The cast holds because rpcActionLoginWithAccessToken creates an rpcEventLogin
                // for its answers.
                mLegacyIdentityModel.processLoginEvent(event as rpcEventLogin)
                // The login result is rewrapped as {"result": <login result>}, so the
                // configuration model reads the reader settings from the login answer with no
                // separate configuration call.
                mReaderConfigurationModel.update(rpcEventGetReaderConfigurationDetails(JSONObject().put("result", event.resultObject)))
                // Taken from the component at this point rather than injected. Both callbacks are
                // empty, so the outcome of the limit download changes nothing that follows.
                ReaderModuleCoreState.Instance().daggerHandler.readerComponent.downloadOfflineLimitsHelper
                    .updateOfflineTransactionLimits(object : SecurityPatchUpdateCallback {
                        override fun onSuccess() = Unit
                        override fun onFailure() = Unit
                    })
                // Success goes back to the caller only after the login, the configuration and the
                // limit download steps above have been started.
                mReaderAffiliateHelper.sendAffiliateResponse(this, SumUpAPI.RESULT_SUCCESSFUL, "Logged in", false)
            }
            event.isIOError -> mLoginContract.handleIOError(this)
            else -> mLoginContract.handleInvalidTokenNewIntent(this, event.printableErrorMessage.orEmpty(), Runnable { finish() }, this)
        }
        // finish() runs after every reply that passes the check above, even though the refusal
        // branch also hands over a finishing Runnable.
        finish()
    }
}
