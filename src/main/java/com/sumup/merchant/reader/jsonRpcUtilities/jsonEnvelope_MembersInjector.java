/*
 * Injects jsonEnvelope's seven protected fields. One injector, built with create or the
 * constructor, keeps a provider per field. injectMembers asks each provider for a value and stores
 * it through the static setter of the same field. Because the injector is typed to the abstract
 * base, it serves any action or event subclass, but it writes only these inherited fields, never
 * fields a subclass declares itself.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class jsonEnvelope_MembersInjector implements MembersInjector<jsonEnvelope> {
  /**
   * Provider names follow the field names with Provider appended, hence mConfigProviderProvider
   * and mAppPropertiesProviderProvider.
   */
  private final Provider<IdentityModel> mIdentityModelProvider;

  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<DeviceInformation> mDeviceInformationProvider;

  private final Provider<ConfigProvider> mConfigProviderProvider;

  private final Provider<AppPropertiesProvider> mAppPropertiesProviderProvider;

  private final Provider<ResourceProvider> mResourceProviderProvider;

  /**
   * Stores the providers as given, without null checks; a null one fails only once injectMembers
   * calls get on it.
   */
  public jsonEnvelope_MembersInjector(Provider<IdentityModel> mIdentityModelProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<DeviceInformation> mDeviceInformationProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProviderProvider,
      Provider<ResourceProvider> mResourceProviderProvider) {
    this.mIdentityModelProvider = mIdentityModelProvider;
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mDeviceInformationProvider = mDeviceInformationProvider;
    this.mConfigProviderProvider = mConfigProviderProvider;
    this.mAppPropertiesProviderProvider = mAppPropertiesProviderProvider;
    this.mResourceProviderProvider = mResourceProviderProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<jsonEnvelope> create(Provider<IdentityModel> mIdentityModelProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<DeviceInformation> mDeviceInformationProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProviderProvider,
      Provider<ResourceProvider> mResourceProviderProvider) {
    return new jsonEnvelope_MembersInjector(mIdentityModelProvider, mAffiliateModelProvider, mReaderCoreManagerProvider, mDeviceInformationProvider, mConfigProviderProvider, mAppPropertiesProviderProvider, mResourceProviderProvider);
  }

  /**
   * Calls get once per provider, in field order, on each call. Injecting the same instance again
   * replaces every field with the values the providers return at that moment.
   */
  @Override
  public void injectMembers(jsonEnvelope instance) {
    injectMIdentityModel(instance, mIdentityModelProvider.get());
    injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    injectMDeviceInformation(instance, mDeviceInformationProvider.get());
    injectMConfigProvider(instance, mConfigProviderProvider.get());
    injectMAppPropertiesProvider(instance, mAppPropertiesProviderProvider.get());
    injectMResourceProvider(instance, mResourceProviderProvider.get());
  }

  /**
   * A direct field write works because the setters live in jsonEnvelope's package and the fields
   * are protected; a null value is stored as given.
   */
  public static void injectMIdentityModel(jsonEnvelope instance, IdentityModel mIdentityModel) {
    instance.mIdentityModel = mIdentityModel;
  }

  public static void injectMAffiliateModel(jsonEnvelope instance, AffiliateModel mAffiliateModel) {
    instance.mAffiliateModel = mAffiliateModel;
  }

  /**
   * Runs for every new envelope, so each action or event gets the ReaderCoreManager the provider
   * hands out then; the scope of its binding decides whether that object is shared.
   */
  public static void injectMReaderCoreManager(jsonEnvelope instance, ReaderCoreManager mReaderCoreManager) {
    instance.mReaderCoreManager = mReaderCoreManager;
  }

  public static void injectMDeviceInformation(jsonEnvelope instance, DeviceInformation mDeviceInformation) {
    instance.mDeviceInformation = mDeviceInformation;
  }

  public static void injectMConfigProvider(jsonEnvelope instance, ConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  public static void injectMAppPropertiesProvider(jsonEnvelope instance, AppPropertiesProvider mAppPropertiesProvider) {
    instance.mAppPropertiesProvider = mAppPropertiesProvider;
  }

  public static void injectMResourceProvider(jsonEnvelope instance, ResourceProvider mResourceProvider) {
    instance.mResourceProvider = mResourceProvider;
  }
}
