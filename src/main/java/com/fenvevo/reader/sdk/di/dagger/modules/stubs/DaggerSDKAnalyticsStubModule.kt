package com.fenvevo.reader.sdk.di.dagger.modules.stubs

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.analyticskit.RemoteConfig
import com.fenvevo.appsflyer.api.AppsFlyer
import com.fenvevo.appsflyer.api.AppsFlyerCampaignManager
import com.fenvevo.appsflyer.api.AppsFlyerCampaignManagerStub
import com.fenvevo.appsflyer.api.AppsFlyerConversionAttributes
import com.fenvevo.appsflyer.api.AppsFlyerConversionAttributesStub
import com.fenvevo.appsflyer.api.AppsFlyerRemoteConfig
import com.fenvevo.appsflyer.api.AppsFlyerRemoteConfigStub
import com.fenvevo.appsflyer.api.AppsFlyerStub
import com.fenvevo.base.analytics.observability.FirebaseWrapper
import com.fenvevo.base.analytics.observability.ObservabilityWrapper
import com.fenvevo.base.analytics.observability.exporters.otel.OtelConfigurator
import com.fenvevo.base.analytics.observability.exporters.otel.OtelOkhttpFactory
import com.fenvevo.base.analytics.tracking.MixpanelAnalyticsFlag
import com.fenvevo.base.analytics.tracking.MixpanelAnalyticsProvider
import com.fenvevo.base.analytics.tracking.UserPropertiesHandler
import com.fenvevo.identity.login.observability.LoginFlowTracker
import com.fenvevo.identity.login.stub.StubLoginFlowTracker
import com.fenvevo.merchant.activation.NotifyFirstTransactionSuccessUseCase
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLogger
import com.fenvevo.merchant.reader.monitoring.cube.JsonRpcLoggerStub
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderCoreObservabilityAdapterStub
import com.fenvevo.merchant.reader.monitoring.reader.stub.ReaderObservabilityAdapterStub
import com.fenvevo.merchant.reader.tracking.stub.AnalyticsTrackerStub
import com.fenvevo.merchant.reader.tracking.stub.FirebaseWrapperStub
import com.fenvevo.merchant.reader.tracking.stub.MixpanelAnalyticsFlagStub
import com.fenvevo.merchant.reader.tracking.stub.NotifyFirstTransactionSuccessUseCaseStub
import com.fenvevo.merchant.reader.tracking.stub.ObservabilityWrapperStub
import com.fenvevo.merchant.reader.tracking.stub.OptimizelyStub
import com.fenvevo.merchant.reader.tracking.stub.OtelConfiguratorStub
import com.fenvevo.merchant.reader.tracking.stub.OtelOkhttpFactoryStub
import com.fenvevo.merchant.reader.tracking.stub.RemoteConfigurationStub
import com.fenvevo.merchant.reader.tracking.stub.UserPropertiesHandlerStub
import com.fenvevo.optimizely.Optimizely
import com.fenvevo.optimizely.OptimizelyAnalytics
import com.fenvevo.optimizely.OptimizelyRemoteConfig
import com.fenvevo.reader.core.tracking.ReaderCoreObservabilityAdapterApi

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
    @Binds
    @Singleton
    fun bindAnalytics(authManager: AnalyticsTrackerStub): Analytics

    @Binds
    @Singleton
    fun bindFirebaseWrapper(firebaseWrapperStub: FirebaseWrapperStub): FirebaseWrapper

    @Binds
    @Singleton
    fun bindFirstTransactionSuccessManager(firstTransactionSuccessManagerStub: NotifyFirstTransactionSuccessUseCaseStub): NotifyFirstTransactionSuccessUseCase

    @Binds
    @Singleton
    fun bindJsonRpcLoggerStub(jsonRpcLoggerStub: JsonRpcLoggerStub): JsonRpcLogger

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

    @Binds
    fun bindOtelOkhttpFactory(otelOkhttpFactoryStub: OtelOkhttpFactoryStub): OtelOkhttpFactory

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

        @Provides
        @Singleton
        fun provideAppsFlyerCampaignManager(): AppsFlyerCampaignManager = AppsFlyerCampaignManagerStub()

        @Provides
        @Singleton
        fun provideAppsFlyerConversionAttributes(): AppsFlyerConversionAttributes = AppsFlyerConversionAttributesStub()

        @Provides
        @Singleton
        fun provideAppsFlyerRemoteConfig(): AppsFlyerRemoteConfig = AppsFlyerRemoteConfigStub()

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
