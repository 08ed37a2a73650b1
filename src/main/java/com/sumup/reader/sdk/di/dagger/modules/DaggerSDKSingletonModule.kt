/*
 * Wires SDK-specific implementations into the reader graph: the interface's @Binds methods map
 * each shared contract type to an Sdk implementation, and the companion's @Provides methods build
 * objects that need construction logic. Shared modules ask only for the contract interfaces, so
 * these bindings decide the SDK's behaviour, for example SdkFirebaseAppCheckContract turning App
 * Check off. The four companion providers are @Singleton and are created once per
 * ReaderSDKSingletonComponent. The AffiliateDetailsProvider supplied here is the one
 * SdkIdentityAuthLoginToggleContract reads to decide canLogInImmediately.
 */
package com.sumup.reader.sdk.di.dagger.modules

import android.content.Context

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.sumup.affiliate.AffiliateDetailsProvider
import com.sumup.base.common.affiliate.AffiliateContract
import com.sumup.base.common.config.BuildConfiguration
import com.sumup.base.common.config.FirebaseAppCheckContract
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.permission.NotificationPermissionCompatibility
import com.sumup.base.common.permission.PermissionManagerContract
import com.sumup.base.network.LoggingInterceptorContract
import com.sumup.contract.contracts.CardReaderCheckoutContract
import com.sumup.contract.contracts.CardReaderSetupContract
import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.contract.contracts.LoginContract
import com.sumup.contract.contracts.PaymentEventsContract
import com.sumup.contract.contracts.PaymentSettingsContract
import com.sumup.contract.contracts.ReaderAffiliateContract
import com.sumup.contract.contracts.ReceiptContract
import com.sumup.contract.contracts.SSOLoginContract
import com.sumup.contract.contracts.TxFailedContract
import com.sumup.contract.contracts.TxSuccessContract
import com.sumup.identity.login.IdentityAuthLoginToggleContract
import com.sumup.identity.login.helpers.IdentityModelUserDetailsProvider
import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.models.AffiliateModelDetailsProvider
import com.sumup.merchant.reader.network.OkHttpImageDownloader
import com.sumup.reader.sdk.contracts.SdkCardReaderCheckoutContract
import com.sumup.reader.sdk.contracts.SdkCardReaderSetupContract
import com.sumup.reader.sdk.contracts.SdkFeatureInitializationContract
import com.sumup.reader.sdk.contracts.SdkLoginContract
import com.sumup.reader.sdk.contracts.SdkNotificationPermissionCompatibility
import com.sumup.reader.sdk.contracts.SdkPaymentEventsContract
import com.sumup.reader.sdk.contracts.SdkPaymentSettingsContract
import com.sumup.reader.sdk.contracts.SdkPermissionManagerContract
import com.sumup.reader.sdk.contracts.SdkReaderAffiliateContract
import com.sumup.reader.sdk.contracts.SdkReceiptContract
import com.sumup.reader.sdk.contracts.SdkSSOLoginContract
import com.sumup.reader.sdk.contracts.SdkTxFailedContract
import com.sumup.reader.sdk.contracts.SdkTxSuccessContract
import com.sumup.reader.sdk.contracts.base.common.SdkAffiliateContract
import com.sumup.reader.sdk.contracts.base.common.SdkFirebaseAppCheckContract
import com.sumup.reader.sdk.contracts.base.network.SdkLoggingInterceptorContract
import com.sumup.reader.sdk.contracts.identity.login.SdkIdentityAuthLoginToggleContract

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

import okhttp3.OkHttpClient

@DisableInstallInCheck
@Module
internal interface DaggerSDKSingletonModule {

    @Binds
    fun bindLoginContract(sdkLoginContract: SdkLoginContract): LoginContract

    @Binds
    fun bindSSOLoginContract(sdkSSOLoginContract: SdkSSOLoginContract): SSOLoginContract

    @Binds
    fun bindReceiptContract(sdkReceiptContract: SdkReceiptContract): ReceiptContract

    @Binds
    fun bindTxSuccessContract(sdkTxSuccessContract: SdkTxSuccessContract): TxSuccessContract

    @Binds
    fun bindTxFailedContract(sdkTxFailedContract: SdkTxFailedContract): TxFailedContract

    @Binds
    fun bindPaymentEventsContract(sdkPaymentEventsContract: SdkPaymentEventsContract): PaymentEventsContract

    @Binds
    fun bindFeatureInitializationContract(
        sdkFeatureInitializationContract: SdkFeatureInitializationContract
    ): FeatureInitializationContract

    @Binds
    fun bindReaderAffiliateContract(
        readerAffiliateContract: SdkReaderAffiliateContract
    ): ReaderAffiliateContract

    /**
     * These bindings carry no scope, so every injection of AffiliateContract gets a fresh
     * SdkAffiliateContract; that is harmless because it holds no state and returns fixed answers.
     */
    @Binds
    fun bindAffiliateContract(sdkAffiliateContract: SdkAffiliateContract): AffiliateContract

    @Binds
    fun bindPermissionManagerContract(
        sdkPermissionManagerContract: SdkPermissionManagerContract
    ): PermissionManagerContract

    @Binds
    fun bindNotificationPermissionCompatibility(
        sdkNotificationPermissionCompatibility: SdkNotificationPermissionCompatibility
    ): NotificationPermissionCompatibility

    @Binds
    fun bindPaymentSettingsContract(
        sdkPaymentSettingsContract: SdkPaymentSettingsContract
    ): PaymentSettingsContract

    @Binds
    fun bindFirebaseAppCheckContract(
        sdkFirebaseAppCheckContract: SdkFirebaseAppCheckContract
    ): FirebaseAppCheckContract

    /**
     * SdkLoggingInterceptorContract takes a CardReaderHelper in its constructor, so this binding
     * only resolves when the graph can also supply CardReaderHelper.
     */
    @Binds
    fun bindLoggingInterceptorContract(
        sdkLoggingInterceptorContract: SdkLoggingInterceptorContract
    ): LoggingInterceptorContract

    /**
     * SdkIdentityAuthLoginToggleContract needs AffiliateDetailsProvider, which
     * provideAffiliateDetailsProvider in the companion supplies.
     */
    @Binds
    fun bindIdentityAuthLoginToggleContract(
        sdkIdentityAuthLoginToggleContract: SdkIdentityAuthLoginToggleContract
    ): IdentityAuthLoginToggleContract

    @Binds
    fun bindCardReaderSetupContract(
        sdkCardReaderSetupContract: SdkCardReaderSetupContract
    ): CardReaderSetupContract

    @Binds
    fun bindCardReaderCheckoutContract(
        sdkCardReaderCheckoutContract: SdkCardReaderCheckoutContract
    ): CardReaderCheckoutContract

    companion object {

        /**
         * ImageLoader is a process-wide singleton outside Dagger, so it may already be initialised
         * by other code.
         */
        @Provides
        @Singleton
        fun provideImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader {
            // getInstance returns the library's single process-wide loader, so any code that calls
            // init first controls the configuration.
            val imageLoader = ImageLoader.getInstance()

            // Reusing an initialised loader keeps its existing configuration; the options below
            // are not applied in that case.
            if (imageLoader.isInited) {
                // Skipping init here also avoids initialising the loader a second time when a new
                // component is built after an earlier one has already set it up.
                return imageLoader
            }

            // Images are cached both in memory and on disk by default.
            val defaultOptions = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()

            // Downloads go through the injected OkHttpClient so image requests share its
            // configuration.
            val imageDownloader = OkHttpImageDownloader(context, okHttpClient)

            // The builder takes the injected Context, which comes from the component's graph and
            // not from any caller.
            val config = ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .imageDownloader(imageDownloader)
                .build()

            // init runs at most once per graph thanks to @Singleton and the isInited check above.
            imageLoader.init(config)
            // The same process-wide instance is returned on both paths, so callers cannot tell
            // whether this graph configured it.
            return imageLoader
        }

        /**
         * Build metadata is fixed here rather than read from the host app, so these values are the
         * same in every build that uses this module.
         */
        @Singleton
        @Provides
        fun provideBuildConfiguration(): BuildConfiguration {
            // areEnvironmentChangesAllowed is false and isInternalBuild is false, so code reading
            // this configuration sees a fixed non-internal build on the default environment given
            // here.
            return BuildConfiguration(
                applicationId = "com.sumup.merchant.reader",
                applicationVersionName = "6.0.0",
                isInternalBuild = false,
                areEnvironmentChangesAllowed = false,
                defaultEnvironment = "production",
                areAppDistributionUpdatesEnabled = false
            )
        }

        /**
         * User details are derived from IdentityModel, so they reflect whatever that model holds
         * at read time.
         */
        @Provides
        @Singleton
        fun provideUserDetailsProvider(identityModel: IdentityModel): UserDetailsProvider {
            // The provider is a single instance wrapping the IdentityModel from the graph, so it
            // stays bound to that one model for the component's lifetime.
            return IdentityModelUserDetailsProvider(identityModel)
        }

        /**
         * Affiliate details, including the access token checked by canLogInImmediately, come from
         * AffiliateModel.
         */
        @Provides
        @Singleton
        fun provideAffiliateDetailsProvider(
            affiliateModel: AffiliateModel
        ): AffiliateDetailsProvider {
            // Because this provider is @Singleton, every consumer, including
            // SdkIdentityAuthLoginToggleContract, reads the same AffiliateModel and sees an access
            // token as soon as that model holds one.
            return AffiliateModelDetailsProvider(affiliateModel)
        }
    }
}
