/*
 * Builds the view model for the single sign-on login screen through a ViewModelProvider.Factory
 * that the injector constructs with @Inject. Every constructor parameter must have a binding in
 * the graph, or the factory cannot be built, even though create() uses none of them. create()
 * ignores modelClass and returns a new empty SSOLoginViewModel on each call, so the factory
 * matches only requests for that class. The file also declares private string constants for user
 * property keys and values.
 */
package com.sumup.merchant.reader.identitylib.ui.activities.ssologin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.analyticskit.Analytics
import com.sumup.analyticskit.RemoteConfig
import com.sumup.appsflyer.api.AppsFlyer
import com.sumup.base.analytics.observability.FirebaseWrapper
import com.sumup.base.analytics.tracking.UserPropertiesHandler
import com.sumup.base.common.config.model.DeviceInformation
import com.sumup.base.common.lockapp.LockAppManager
import com.sumup.base.common.login.OnLoginSuccessUseCase
import com.sumup.contract.contracts.SSOLoginContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.frauddetection.contract.login.FraudDetectionLoginEvents
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider
import com.sumup.identity.auth.api.token.provider.ImpersonationTokenProvider
import com.sumup.identity.auth.api.token.provider.TokenProvider
import com.sumup.identity.login.config.AppAuthRequestConfigProvider
import com.sumup.identity.login.migration.MigrationTrialHelper
import com.sumup.identity.login.models.IdentityModel
import com.sumup.identity.login.network.NetworkStatusAndApiUseCase
import com.sumup.identity.login.observability.IdentityObservabilityLogger
import com.sumup.identity.login.observability.LoginFlowTracker
import com.sumup.identity.login.preferences.IdentityPreferencesManager
import com.sumup.merchant.reader.identitylib.models.LegacyIdentityModel
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.network.RpcActionsProvider
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.paymentinitiation.CancelConsentUnauthenticatedUseCase
import com.sumup.optimizely.OptimizelyAnalytics
import com.sumup.permissions.api.PermissionsProvider
import javax.inject.Inject

/**
 * Being private and top-level, these const vals are visible only inside this file and are inlined
 * as compile-time string constants wherever they are read.
 */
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
