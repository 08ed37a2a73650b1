package com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvevo.analyticskit.Analytics
import com.fenvevo.analyticskit.RemoteConfig
import com.fenvevo.appsflyer.api.AppsFlyer
import com.fenvevo.base.analytics.observability.FirebaseWrapper
import com.fenvevo.base.analytics.tracking.UserPropertiesHandler
import com.fenvevo.base.common.config.model.DeviceInformation
import com.fenvevo.base.common.lockapp.LockAppManager
import com.fenvevo.base.common.login.OnLoginSuccessUseCase
import com.fenvevo.contract.contracts.SSOLoginContract
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.frauddetection.contract.login.FraudDetectionLoginEvents
import com.fenvevo.identity.auth.api.sso.provider.AuthRequestProvider
import com.fenvevo.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.fenvevo.identity.auth.api.token.provider.TokenProvider
import com.fenvevo.identity.login.config.AppAuthRequestConfigProvider
import com.fenvevo.identity.login.migration.MigrationTrialHelper
import com.fenvevo.identity.login.models.IdentityModel
import com.fenvevo.identity.login.network.NetworkStatusAndApiUseCase
import com.fenvevo.identity.login.observability.IdentityObservabilityLogger
import com.fenvevo.identity.login.observability.LoginFlowTracker
import com.fenvevo.identity.login.preferences.IdentityPreferencesManager
import com.fenvevo.merchant.reader.identitylib.models.LegacyIdentityModel
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.AffiliateModel
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.network.RpcActionsProvider
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase
import com.fenvevo.optimizely.OptimizelyAnalytics
import com.fenvevo.permissions.api.PermissionsProvider
import javax.inject.Inject

private const val USER_PROPERTY_APP_VERSION_KEY = "app_version"

/**
 * User property keys; the system name value is fixed to "android".
 */
private const val USER_PROPERTY_SYSTEM_NAME_KEY = "system_name"
private const val USER_PROPERTY_SYSTEM_NAME_VALUE = "android"

/**
 * The model of the single sign-on login screen, built by its injected factory. Sign-in is a
 * service that is not rebuilt and the screen is known only by name, so the model has no members.
 */
internal class SSOLoginViewModel : ViewModel() {

    /**
     * Takes what the reader component injects into the login; the model uses none of it.
     */
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    class Factory @Inject constructor(
        analytics: Analytics,
        optimizelyAnalytics: OptimizelyAnalytics,
        identityObservabilityLogger: IdentityObservabilityLogger,
        identityPreferencesManager: IdentityPreferencesManager,
        readerConfigurationModel: ReaderConfigurationModel,
        identityModel: IdentityModel,
        legacyIdentityModel: LegacyIdentityModel,
        userPropertiesHandler: UserPropertiesHandler,
        remoteConfig: RemoteConfig,
        loginFlowTracker: LoginFlowTracker,
        authRequestProvider: AuthRequestProvider,
        cancelConsentUnauthenticatedUseCase: CancelConsentUnauthenticatedUseCase,
        migrationTrialHelper: MigrationTrialHelper,
        rpcReaderManager: rpcReaderManager,
        rpcActionsProvider: RpcActionsProvider,
        readerPreferencesManager: ReaderPreferencesManager,
        firebaseWrapper: FirebaseWrapper,
        affiliateModel: AffiliateModel,
        eventBusWrapper: EventBusWrapper,
        deviceInformation: DeviceInformation,
        appAuthRequestConfigProvider: AppAuthRequestConfigProvider,
        appsFlyer: AppsFlyer,
        permissionsProvider: PermissionsProvider,
        onLoginSuccessUseCase: OnLoginSuccessUseCase,
        tokenProvider: TokenProvider,
        impersonationTokenProvider: ImpersonationTokenProvider,
        lockAppManager: LockAppManager,
        ssoLoginContract: SSOLoginContract,
        fraudDetectionLoginEvents: FraudDetectionLoginEvents,
        networkStatusAndApiUseCase: NetworkStatusAndApiUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this factory always builds an SSOLoginViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SSOLoginViewModel() as T
    }
}
