package com.fenvevo.reader.sdk.di.dagger

import android.content.Context

import com.fenvevo.base.common.di.HiltBaseCommonConfigurationModule
import com.fenvevo.base.common.di.HiltBaseCommonModule
import com.fenvevo.base.common.di.HiltBaseSerializationModule
import com.fenvevo.base.common.lockapp.HiltLockAppManagerModule
import com.fenvevo.base.network.di.HiltBaseNetworkModule
import com.fenvevo.checkout.core.di.HiltCheckoutCoreModule
import com.fenvevo.eventbus.integration.di.HiltEventBusModule
import com.fenvevo.fiscalizationeventjournal.contract.DaggerSDKFiscalizationEventJournalStubModule
import com.fenvevo.frauddetection.stub.di.DaggerFraudDetectionStubModule
import com.fenvevo.identity.login.di.HiltIdentityLoginModule
import com.fenvevo.merchant.reader.di.dagger.ReaderComponent
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesModule
import com.fenvevo.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule
import com.fenvevo.merchant.reader.di.hilt.HiltReaderMobileDeviceModule
import com.fenvevo.merchant.reader.di.hilt.HiltReaderPaymentEventsModule
import com.fenvevo.merchant.reader.di.hilt.HiltReaderReceiptModule
import com.fenvevo.merchant.reader.di.hilt.TransactionLimitModule
import com.fenvevo.merchant.reader.identitylib.authlogin.di.HiltAuthSdkModule
import com.fenvevo.print.contract.DaggerSDKPrintStubModule
import com.fenvevo.reader.core.di.HiltReaderCoreModule
import com.fenvevo.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerChuckerSDKStubModule
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKIdentityStubModule
import com.fenvevo.reader.sdk.di.dagger.modules.stubs.DaggerSDKReceiptsQrCodeStubModule
import com.fenvevo.tts.implementation.di.HiltTextToSpeechModule

import dagger.BindsInstance
import dagger.Component
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        HiltBaseCommonModule::class,
        HiltBaseCommonConfigurationModule::class,
        HiltCheckoutCoreModule::class,
        HiltEventBusModule::class,
        HiltBaseNetworkModule::class,
        HiltBaseSerializationModule::class,

        DaggerSDKIdentityStubModule::class,
        DaggerSDKAnalyticsStubModule::class,
        DaggerChuckerSDKStubModule::class,
        DaggerSDKPrintStubModule::class,
        DaggerSDKReceiptsQrCodeStubModule::class,

        DaggerSDKSingletonModule::class,

        HiltReaderReceiptModule::class,
        HiltReaderMobileDeviceModule::class,
        HiltReaderDependenciesSingletonModule::class,
        HiltReaderDependenciesModule::class,
        HiltReaderPaymentEventsModule::class,
        HiltReaderCoreModule::class,
        HiltAuthSdkModule::class,
        HiltIdentityLoginModule::class,
        HiltLockAppManagerModule::class,
        TransactionLimitModule::class,

        DaggerSDKFiscalizationEventJournalStubModule::class,
        HiltTextToSpeechModule::class,
        DaggerFraudDetectionStubModule::class
    ]
)
/**
 * Extends ReaderComponent so SDKDaggerHandler can expose it through the shared readerComponent
 * property.
 */
interface ReaderSDKSingletonComponent : ReaderComponent {

    /**
     * The application Context is the only runtime input; every other dependency must come from the
     * listed modules.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            @ApplicationContext
            context: Context
        ): ReaderSDKSingletonComponent
    }
}
