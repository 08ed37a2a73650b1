/*
 * Builds PinPlusReaderDevice objects from six providers: a CardReaderManager, the device's
 * DeviceId, reader parameters, remote config, secure-pairing tracking and the observability
 * adapter. The constructor and create() only store the providers. get() pulls one value from each
 * and forwards them to newInstance, which calls the PinPlusReaderDevice constructor.
 */
package com.sumup.reader.core.Devices;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.Devices.CardReaderDevice.DeviceId;
import com.sumup.reader.core.model.ReaderParameters;
import com.sumup.reader.core.tracking.ReaderCoreObservabilityAdapterApi;
import com.sumup.reader.core.tracking.SecurePairingTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinPlusReaderDevice_Factory implements Factory<PinPlusReaderDevice> {
  /**
   * Supplies the CardReaderManager that the device is constructed with; CardReaderManager_Factory
   * has a get() that builds one.
   */
  private final Provider<CardReaderManager> managerProvider;

  /**
   * DeviceId is the type nested in CardReaderDevice, imported directly from there.
   */
  private final Provider<DeviceId> deviceIdProvider;

  private final Provider<ReaderParameters> readerParametersProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SecurePairingTracking> securePairingTrackingProvider;

  private final Provider<ReaderCoreObservabilityAdapterApi> observabilityAdapterApiProvider;

  public PinPlusReaderDevice_Factory(Provider<CardReaderManager> managerProvider,
      Provider<DeviceId> deviceIdProvider, Provider<ReaderParameters> readerParametersProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider,
      Provider<ReaderCoreObservabilityAdapterApi> observabilityAdapterApiProvider) {
    this.managerProvider = managerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.readerParametersProvider = readerParametersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.securePairingTrackingProvider = securePairingTrackingProvider;
    this.observabilityAdapterApiProvider = observabilityAdapterApiProvider;
  }

  @Override
  public PinPlusReaderDevice get() {
    // Providers are queried in constructor order: manager, device id, parameters, remote config,
    // pairing tracking, observability adapter. A new device object is returned on each call.
    return newInstance(managerProvider.get(), deviceIdProvider.get(), readerParametersProvider.get(), remoteConfigProvider.get(), securePairingTrackingProvider.get(), observabilityAdapterApiProvider.get());
  }

  public static PinPlusReaderDevice_Factory create(Provider<CardReaderManager> managerProvider,
      Provider<DeviceId> deviceIdProvider, Provider<ReaderParameters> readerParametersProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider,
      Provider<ReaderCoreObservabilityAdapterApi> observabilityAdapterApiProvider) {
    return new PinPlusReaderDevice_Factory(managerProvider, deviceIdProvider, readerParametersProvider, remoteConfigProvider, securePairingTrackingProvider, observabilityAdapterApiProvider);
  }

  public static PinPlusReaderDevice newInstance(CardReaderManager manager, DeviceId deviceId,
      ReaderParameters readerParameters, RemoteConfig remoteConfig,
      SecurePairingTracking securePairingTracking,
      ReaderCoreObservabilityAdapterApi observabilityAdapterApi) {
    // Parameter order must match the PinPlusReaderDevice constructor, since the arguments are
    // forwarded as-is.
    return new PinPlusReaderDevice(manager, deviceId, readerParameters, remoteConfig, securePairingTracking, observabilityAdapterApi);
  }
}
