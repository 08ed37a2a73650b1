/*
 * Wires the SDK's analytics, tracking and observability contracts to stub implementations through
 * a Dagger module. The abstract @Binds methods alias an interface to a stub class, which Dagger
 * builds through that class's injectable constructor. The @Provides functions in the companion
 * object instead construct their stubs directly, with no graph dependencies. Most bindings carry
 * @Singleton, so the component that includes this module must use that scope and shares one
 * instance of each. The two Optimizely aliases resolve through bindOptimizely and so depend on it.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs

import com.sumup.analyticskit.Analytics
import com.sumup.analyticskit.RemoteConfig
import com.sumup.appsflyer.api.AppsFlyer
import com.sumup.appsflyer.api.AppsFlyerCampaignManager
import com.sumup.appsflyer.api.AppsFlyerCampaignManagerStub
import com.sumup.appsflyer.api.AppsFlyerConversionAttributes
import com.sumup.appsflyer.api.AppsFlyerConversionAttributesStub
import com.sumup.appsflyer.api.AppsFlyerRemoteConfig
import com.sumup.appsflyer.api.AppsFlyerRemoteConfigStub
import com.sumup.appsflyer.api.AppsFlyerStub
import com.sumup.base.analytics.observability.FirebaseWrapper
import com.sumup.base.analytics.observability.ObservabilityWrapper
import com.sumup.base.analytics.observability.exporters.otel.OtelConfigurator
import com.sumup.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import com.sumup.base.analytics.tracking.MixpanelAnalyticsFlag
import com.sumup.base.analytics.tracking.MixpanelAnalyticsProvider
import com.sumup.base.analytics.tracking.UserPropertiesHandler
import com.sumup.identity.login.observability.LoginFlowTracker
import com.sumup.identity.login.stub.StubLoginFlowTracker
import com.sumup.merchant.activation.NotifyFirstTransactionSuccessUseCase
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLoggerStub
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub
import com.sumup.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub
import com.sumup.merchant.reader.tracking.stub.AnalyticsTrackerStub
import com.sumup.merchant.reader.tracking.stub.FirebaseWrapperStub
import com.sumup.merchant.reader.tracking.stub.MixpanelAnalyticsFlagStub
import com.sumup.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub
import com.sumup.merchant.reader.tracking.stub.ObservabilityWrapperStub
import com.sumup.merchant.reader.tracking.stub.OptimizelyStub
import com.sumup.merchant.reader.tracking.stub.OtelConfiguratorStub
import com.sumup.merchant.reader.tracking.stub.OtelOkhttpFactoryStub
import com.sumup.merchant.reader.tracking.stub.RemoteConfigurationStub
import com.sumup.merchant.reader.tracking.stub.UserPropertiesHandlerStub
import com.sumup.optimizely.Optimizely
import com.sumup.optimizely.OptimizelyAnalytics
import com.sumup.optimizely.OptimizelyRemoteConfig
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

/**
 * Routes each analytics, tracking and observability contract to its stub. The module is exempt
 * from Hilt's install check, so it must be listed explicitly in the component that uses it.
 */
@Module
@DisableInstallInCheck
internal interface DaggerSDKAnalyticsStubModule {
    /**
     * Dagger matches this binding by type alone, so the parameter name authManager has no effect;
     * the same holds for bindRemoteConfig below.
     */
    @Binds
    @Singleton
    fun bindAnalytics(authManager: AnalyticsTrackerStub): Analytics

    @Binds
    @Singleton
    fun bindFirebaseWrapper(firebaseWrapperStub: FirebaseWrapperStub): FirebaseWrapper

    /**
     * Any consumer that asks for NotifyFirstTransactionSuccessUseCase receives this stub, so
     * first-transaction notifications from the shared graph end there.
     */
    @Binds
    @Singleton
    fun bindFirstTransactionSuccessManager(firstTransactionSuccessManagerStub: NotifyFirstTransactionSuccessUseCaseStub): NotifyFirstTransactionSuccessUseCase

    @Binds
    @Singleton
    fun bindJsonRpcLoggerStub(jsonRpcLoggerStub: JsonRpcLoggerStub): JsonRpcLogger

    /**
     * The stub comes from the identity login stub package, but this module owns its binding. If
     * another module included in the same component also bound LoginFlowTracker, Dagger would
     * report a duplicate binding.
     */
    @Binds
    @Singleton
    fun bindLoginFlowTracker(loginFlowTracker: StubLoginFlowTracker): LoginFlowTracker

    @Binds
    @Singleton
    fun bindObservabilityWrapper(observabilityWrapperStub: ObservabilityWrapperStub): ObservabilityWrapper

    @Binds
    @Singleton
    fun bindOptimizely(optimizelyStub: OptimizelyStub): Optimizely

    /**
     * Left unscoped, so each injection gets its own OtelConfiguratorStub unless the stub class
     * itself carries a scope.
     */
    @Binds
    fun bindOtelConfiguration(otelAppConfigurator: OtelConfiguratorStub): OtelConfigurator

    /**
     * This binding is unscoped like the configurator above, so each request may receive a new
     * OtelOkhttpFactoryStub unless that class has its own scope.
     */
    @Binds
    fun bindOtelOkhttpFactory(otelOkhttpFactoryStub: OtelOkhttpFactoryStub): OtelOkhttpFactory

    /**
     * The reader-core adapter and the reader adapter below are bound to two different stub
     * classes. Each is its own singleton, and one cannot be injected where the other is expected.
     */
    @Binds
    @Singleton
    fun bindReaderCoreObservabilityAdapterStub(readerCoreObservabilityAdapterStub: ReaderCoreObservabilityAdapterStub): ReaderCoreObservabilityAdapterApi

    @Binds
    @Singleton
    fun bindReaderObservabilityAdapterStub(readerObservabilityAdapterStub: ReaderObservabilityAdapterStub): ReaderObservabilityAdapterApi

    @Binds
    @Singleton
    fun bindRemoteConfig(authManager: RemoteConfigurationStub): RemoteConfig

    @Binds
    @Singleton
    fun bindUserPropertiesHandler(userPropertiesHandlerStub: UserPropertiesHandlerStub): UserPropertiesHandler

    /**
     * Re-exposes the Optimizely binding as OptimizelyAnalytics, so both types resolve to the same
     * OptimizelyStub instance. Removing bindOptimizely breaks this binding and the next.
     */
    @Binds
    @Singleton
    fun provideOptimizelyAnalytics(opt: Optimizely): OptimizelyAnalytics

    /**
     * Same aliasing for OptimizelyRemoteConfig. Because Optimizely is a singleton, remote config
     * reads and analytics calls reach one shared stub.
     */
    @Binds
    @Singleton
    fun provideOptimizelyRemoteConfig(opt: Optimizely): OptimizelyRemoteConfig

    companion object {
        @Provides
        @Singleton
        fun provideAppsFlyer(): AppsFlyer = AppsFlyerStub()

        /**
         * Each AppsFlyer-related contract gets its own stub object here. The campaign manager,
         * conversion attributes and remote config are separate singletons that are not obtained
         * from the AppsFlyer binding above.
         */
        @Provides
        @Singleton
        fun provideAppsFlyerCampaignManager(): AppsFlyerCampaignManager = AppsFlyerCampaignManagerStub()

        @Provides
        @Singleton
        fun provideAppsFlyerConversionAttributes(): AppsFlyerConversionAttributes = AppsFlyerConversionAttributesStub()

        @Provides
        @Singleton
        fun provideAppsFlyerRemoteConfig(): AppsFlyerRemoteConfig = AppsFlyerRemoteConfigStub()

        /**
         * The flag is supplied as a stub, while the provider bound just below is built as a real
         * object. Both are singletons, so every consumer sees the same flag instance and the same
         * provider instance.
         */
        @Provides
        @Singleton
        fun provideMixpanelAnalyticsFlag(): MixpanelAnalyticsFlag = MixpanelAnalyticsFlagStub()

        /**
         * Unlike its neighbours, this binding constructs the real MixpanelAnalyticsProvider rather
         * than a stub.
         */
        @Provides
        @Singleton
        fun provideMixpanelAnalyticsProvider(): MixpanelAnalyticsProvider =
            MixpanelAnalyticsProvider()
    }
}
