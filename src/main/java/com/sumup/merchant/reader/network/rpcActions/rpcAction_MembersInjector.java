/*
 * Fills an rpcAction's injected fields from nine providers: seven belong to its jsonEnvelope base
 * and are set through that base's injector, and the last two are the action's own location manager
 * and environment handler. The rpcAction constructor reads mEnvironmentHandler and mIdentityModel
 * straight after readerComponent().inject(this), so both must be set by then or it fails with a
 * null reference. Each injectMembers call asks every provider again, so each action gets what its
 * providers hand out at that moment.
 */
package com.sumup.merchant.reader.network.rpcActions;

import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.location.LocationManager;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.jsonRpcUtilities.jsonEnvelope_MembersInjector;
import com.sumup.merchant.reader.models.AffiliateModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until an action is injected.
 */
public final class rpcAction_MembersInjector implements MembersInjector<rpcAction> {
  /**
   * Supplies the identity model whose access token becomes the action's Authorization header.
   */
  private final Provider<IdentityModel> mIdentityModelProvider;

  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<ReaderCoreManager> mReaderCoreManagerProvider;

  private final Provider<DeviceInformation> mDeviceInformationProvider;

  private final Provider<ConfigProvider> mConfigProviderProvider;

  private final Provider<AppPropertiesProvider> mAppPropertiesProviderProvider;

  private final Provider<ResourceProvider> mResourceProviderProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  /**
   * Supplies the environment handler whose API base URL is each action's starting base URL.
   */
  private final Provider<EnvironmentHandler> mEnvironmentHandlerProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public rpcAction_MembersInjector(Provider<IdentityModel> mIdentityModelProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<DeviceInformation> mDeviceInformationProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProviderProvider,
      Provider<ResourceProvider> mResourceProviderProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider) {
    this.mIdentityModelProvider = mIdentityModelProvider;
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mReaderCoreManagerProvider = mReaderCoreManagerProvider;
    this.mDeviceInformationProvider = mDeviceInformationProvider;
    this.mConfigProviderProvider = mConfigProviderProvider;
    this.mAppPropertiesProviderProvider = mAppPropertiesProviderProvider;
    this.mResourceProviderProvider = mResourceProviderProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mEnvironmentHandlerProvider = mEnvironmentHandlerProvider;
  }

  /**
   * Static factory taking the providers in constructor order; it only delegates.
   */
  public static MembersInjector<rpcAction> create(Provider<IdentityModel> mIdentityModelProvider,
      Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<ReaderCoreManager> mReaderCoreManagerProvider,
      Provider<DeviceInformation> mDeviceInformationProvider,
      Provider<ConfigProvider> mConfigProviderProvider,
      Provider<AppPropertiesProvider> mAppPropertiesProviderProvider,
      Provider<ResourceProvider> mResourceProviderProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<EnvironmentHandler> mEnvironmentHandlerProvider) {
    return new rpcAction_MembersInjector(mIdentityModelProvider, mAffiliateModelProvider, mReaderCoreManagerProvider, mDeviceInformationProvider, mConfigProviderProvider, mAppPropertiesProviderProvider, mResourceProviderProvider, mLocationManagerProvider, mEnvironmentHandlerProvider);
  }

  @Override
  public void injectMembers(rpcAction instance) {
    // Each get() returns whatever its binding gives, a shared instance for a scoped binding or a
    // new one otherwise.
    jsonEnvelope_MembersInjector.injectMIdentityModel(instance, mIdentityModelProvider.get());
    jsonEnvelope_MembersInjector.injectMAffiliateModel(instance, mAffiliateModelProvider.get());
    jsonEnvelope_MembersInjector.injectMReaderCoreManager(instance, mReaderCoreManagerProvider.get());
    jsonEnvelope_MembersInjector.injectMDeviceInformation(instance, mDeviceInformationProvider.get());
    jsonEnvelope_MembersInjector.injectMConfigProvider(instance, mConfigProviderProvider.get());
    jsonEnvelope_MembersInjector.injectMAppPropertiesProvider(instance, mAppPropertiesProviderProvider.get());
    jsonEnvelope_MembersInjector.injectMResourceProvider(instance, mResourceProviderProvider.get());
    // The action's own fields come last, after the seven base fields.
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMEnvironmentHandler(instance, mEnvironmentHandlerProvider.get());
  }

  /**
   * Plain field writes with no null check; static so they can be called without an injector
   * instance.
   */
  public static void injectMLocationManager(rpcAction instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  /**
   * Sets the field the rpcAction constructor reads for its base URL.
   */
  public static void injectMEnvironmentHandler(rpcAction instance, EnvironmentHandler mEnvironmentHandler) {
    instance.mEnvironmentHandler = mEnvironmentHandler;
  }
}
