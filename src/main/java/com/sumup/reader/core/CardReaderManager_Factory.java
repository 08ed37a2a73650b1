/*
 * Builds CardReaderManager objects from six providers: the Android Context, the EventBus, remote
 * and local configuration, secure-pairing tracking and the observability adapter. The constructor
 * and create() only store the providers. get() pulls one value from each, in a fixed order, and
 * passes them to newInstance, which calls the CardReaderManager constructor.
 * PinPlusReaderDevice_Factory takes a CardReaderManager provider as one of its inputs.
 */
package com.sumup.reader.core;

import android.content.Context;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.base.common.config.ConfigProvider;
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.sumup.reader.core.tracking.SecurePairingTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CardReaderManager_Factory implements Factory<CardReaderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<SecurePairingTracking> securePairingTrackingProvider;

  private final Provider<ReaderCoreObservabilityAdapterApi> readerCoreObservabilityAdapterApiProvider;

  /**
   * No provider is queried here, so building the factory has no side effects on the dependencies.
   */
  public CardReaderManager_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider,
      Provider<ReaderCoreObservabilityAdapterApi> readerCoreObservabilityAdapterApiProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
    this.securePairingTrackingProvider = securePairingTrackingProvider;
    this.readerCoreObservabilityAdapterApiProvider = readerCoreObservabilityAdapterApiProvider;
  }

  @Override
  public CardReaderManager get() {
    // Values are fetched in constructor parameter order: context, event bus, remote config, config
    // provider, pairing tracking, then observability adapter. A new manager is built on each call.
    return newInstance(contextProvider.get(), eventBusProvider.get(), remoteConfigProvider.get(), configProvider.get(), securePairingTrackingProvider.get(), readerCoreObservabilityAdapterApiProvider.get());
  }

  public static CardReaderManager_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider,
      Provider<ReaderCoreObservabilityAdapterApi> readerCoreObservabilityAdapterApiProvider) {
    return new CardReaderManager_Factory(contextProvider, eventBusProvider, remoteConfigProvider, configProvider, securePairingTrackingProvider, readerCoreObservabilityAdapterApiProvider);
  }

  public static CardReaderManager newInstance(Context context, EventBus eventBus,
      RemoteConfig remoteConfig, ConfigProvider configProvider,
      SecurePairingTracking securePairingTracking,
      ReaderCoreObservabilityAdapterApi readerCoreObservabilityAdapterApi) {
    // Static so callers that already hold all six dependencies can build a manager directly; a
    // change to the constructor's parameters must be mirrored here and in get().
    return new CardReaderManager(context, eventBus, remoteConfig, configProvider, securePairingTracking, readerCoreObservabilityAdapterApi);
  }
}
