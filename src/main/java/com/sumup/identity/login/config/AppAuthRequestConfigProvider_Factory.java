/*
 * Supplies AppAuthRequestConfigProvider objects to Dagger by keeping one Provider per constructor
 * dependency, ten in all. get() asks each provider for a value and hands the results, in
 * constructor order, to newInstance, where this class calls the constructor. create() and the
 * public constructor are interchangeable ways to build the factory, while newInstance serves
 * callers that already hold every dependency.
 */
package com.sumup.identity.login.config;

import android.content.Context;

import com.sumup.analyticskit.Analytics;
import com.sumup.appsflyer.api.AppsFlyerCampaignManager;
import com.sumup.appsflyer.api.AppsFlyerConversionAttributes;
import com.sumup.appsflyer.api.AppsFlyerRemoteConfig;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.network.UriWrapper;
import com.sumup.base.common.util.LocaleUtils;
import com.sumup.identity.login.preferences.ReaderMfaPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class AppAuthRequestConfigProvider_Factory implements Factory<AppAuthRequestConfigProvider> {
  // The provider fields are read only in get(), so building the factory creates none of the
  // dependencies; each is pulled from its provider when an instance is requested.
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<ReaderMfaPreferenceStorage> mfaPreferenceStorageProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<AppsFlyerCampaignManager> appsFlyerCampaignManagerProvider;

  private final Provider<AppsFlyerRemoteConfig> appsFlyerRemoteConfigProvider;

  private final Provider<AppsFlyerConversionAttributes> appsFlyerConversionAttributesProvider;

  private final Provider<Analytics> analyticsProvider;

  // Stores the providers without calling or null-checking them; a null provider shows up only as a
  // NullPointerException once get() dereferences it.
  public AppAuthRequestConfigProvider_Factory(Provider<Context> contextProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<ConfigProvider> configProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<ReaderMfaPreferenceStorage> mfaPreferenceStorageProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<AppsFlyerCampaignManager> appsFlyerCampaignManagerProvider,
      Provider<AppsFlyerRemoteConfig> appsFlyerRemoteConfigProvider,
      Provider<AppsFlyerConversionAttributes> appsFlyerConversionAttributesProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.configProvider = configProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.mfaPreferenceStorageProvider = mfaPreferenceStorageProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.appsFlyerCampaignManagerProvider = appsFlyerCampaignManagerProvider;
    this.appsFlyerRemoteConfigProvider = appsFlyerRemoteConfigProvider;
    this.appsFlyerConversionAttributesProvider = appsFlyerConversionAttributesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppAuthRequestConfigProvider get() {
    // Providers are called left to right in the order newInstance expects. Every call fetches
    // fresh values and returns a new AppAuthRequestConfigProvider, so two results share a
    // dependency only if that provider returns the same object twice.
    return newInstance(contextProvider.get(), deviceInformationProvider.get(), configProvider.get(), localeUtilsProvider.get(), mfaPreferenceStorageProvider.get(), uriWrapperProvider.get(), appsFlyerCampaignManagerProvider.get(), appsFlyerRemoteConfigProvider.get(), appsFlyerConversionAttributesProvider.get(), analyticsProvider.get());
  }

  // Static counterpart of the constructor, taking the same ten providers in the same order.
  public static AppAuthRequestConfigProvider_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<ConfigProvider> configProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<ReaderMfaPreferenceStorage> mfaPreferenceStorageProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<AppsFlyerCampaignManager> appsFlyerCampaignManagerProvider,
      Provider<AppsFlyerRemoteConfig> appsFlyerRemoteConfigProvider,
      Provider<AppsFlyerConversionAttributes> appsFlyerConversionAttributesProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppAuthRequestConfigProvider_Factory(contextProvider, deviceInformationProvider, configProvider, localeUtilsProvider, mfaPreferenceStorageProvider, uriWrapperProvider, appsFlyerCampaignManagerProvider, appsFlyerRemoteConfigProvider, appsFlyerConversionAttributesProvider, analyticsProvider);
  }

  // Arguments are positional and mirror the constructor's order, so any change to that order has
  // to be matched here and in get().
  public static AppAuthRequestConfigProvider newInstance(Context context,
      DeviceInformation deviceInformation, ConfigProvider configProvider,
      LocaleUtils localeUtils, ReaderMfaPreferenceStorage mfaPreferenceStorage,
      UriWrapper uriWrapper, AppsFlyerCampaignManager appsFlyerCampaignManager,
      AppsFlyerRemoteConfig appsFlyerRemoteConfig,
      AppsFlyerConversionAttributes appsFlyerConversionAttributes, Analytics analytics) {
    return new AppAuthRequestConfigProvider(context, deviceInformation, configProvider, localeUtils, mfaPreferenceStorage, uriWrapper, appsFlyerCampaignManager, appsFlyerRemoteConfig, appsFlyerConversionAttributes, analytics);
  }
}
