/*
 * Defines the root Dagger graph for the reader SDK as a singleton-scoped component built from
 * shared base, checkout, network, identity and reader modules, the SDK's own
 * DaggerSDKSingletonModule, and stub modules for analytics, identity, printing, receipts QR codes,
 * fiscalisation journal and fraud detection. SDKDaggerHandler builds it through the Factory with
 * the application context and stores it as a ReaderComponent. Every injectable type must be bound
 * by exactly one listed module, because Dagger rejects duplicate bindings for the same type at
 * compile time.
 */
package com.sumup.reader.sdk.di.dagger

import android.content.Context

import com.sumup.base.common.di.HiltBaseCommonConfigurationModule
import com.sumup.base.common.di.HiltBaseCommonModule
import com.sumup.base.common.di.HiltBaseSerializationModule
import com.sumup.base.common.lockapp.HiltLockAppManagerModule
import com.sumup.base.network.di.HiltBaseNetworkModule
import com.sumup.checkout.core.di.HiltCheckoutCoreModule
import com.sumup.eventbus.integration.di.HiltEventBusModule
import com.sumup.fiscalizationeventjournal.contract.DaggerSDKFiscalizationEventJournalStubModule
import com.sumup.frauddetection.stub.di.DaggerFraudDetectionStubModule
import com.sumup.identity.login.di.HiltIdentityLoginModule
import com.sumup.merchant.reader.di.dagger.ReaderComponent
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesModule
import com.sumup.merchant.reader.di.hilt.HiltReaderDependenciesSingletonModule
import com.sumup.merchant.reader.di.hilt.HiltReaderMobileDeviceModule
import com.sumup.merchant.reader.di.hilt.HiltReaderPaymentEventsModule
import com.sumup.merchant.reader.di.hilt.HiltReaderReceiptModule
import com.sumup.merchant.reader.di.hilt.TransactionLimitModule
import com.sumup.merchant.reader.identitylib.authlogin.di.HiltAuthSdkModule
import com.sumup.print.contract.DaggerSDKPrintStubModule
import com.sumup.reader.core.di.HiltReaderCoreModule
import com.sumup.reader.sdk.di.dagger.modules.DaggerSDKSingletonModule
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerChuckerSDKStubModule
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKAnalyticsStubModule
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKIdentityStubModule
import com.sumup.reader.sdk.di.dagger.modules.stubs.DaggerSDKReceiptsQrCodeStubModule
import com.sumup.tts.implementation.di.HiltTextToSpeechModule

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
