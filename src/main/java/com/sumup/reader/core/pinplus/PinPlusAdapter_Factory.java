/*
 * Supplies PinPlusAdapter instances through Dagger's Factory interface. The constructor or
 * create() keeps six providers, and get() pulls one value from each. Those values go to
 * newInstance, which calls the PinPlusAdapter constructor. The only state is the final provider
 * references, set once in the constructor. newInstance lets a caller that already holds the six
 * values skip the providers.
 */
package com.sumup.reader.core.pinplus;

import android.content.Context;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.model.ReaderParameters;
import com.sumup.reader.core.tracking.SecurePairingTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a PinPlusAdapter from six providers; each get() builds a new adapter and asks every
 * provider again.
 */
public final class PinPlusAdapter_Factory implements Factory<PinPlusAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ReaderParameters> readerParametersProvider;

  /**
   * Source of the listener, a type nested in TransportController; the adapter is built with
   * whatever this provider returns at get() time.
   */
  private final Provider<TransportController.TransportControllerListener> listenerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CardReaderManager> cardReaderManagerProvider;

  private final Provider<SecurePairingTracking> securePairingTrackingProvider;

  /**
   * Stores the references only; nothing is resolved until get() is called.
   */
  public PinPlusAdapter_Factory(Provider<Context> contextProvider,
      Provider<ReaderParameters> readerParametersProvider,
      Provider<TransportController.TransportControllerListener> listenerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardReaderManager> cardReaderManagerProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider) {
    this.contextProvider = contextProvider;
    this.readerParametersProvider = readerParametersProvider;
    this.listenerProvider = listenerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cardReaderManagerProvider = cardReaderManagerProvider;
    this.securePairingTrackingProvider = securePairingTrackingProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the call before the
   * later providers are asked.
   */
  @Override
  public PinPlusAdapter get() {
    // Providers are read in constructor order; keep this order, the create() parameters and
    // newInstance aligned when adding a dependency.
    return newInstance(contextProvider.get(), readerParametersProvider.get(), listenerProvider.get(), remoteConfigProvider.get(), cardReaderManagerProvider.get(), securePairingTrackingProvider.get());
  }

  /**
   * Equivalent to the constructor; it forwards the six providers by position, so its parameter
   * order must match.
   */
  public static PinPlusAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ReaderParameters> readerParametersProvider,
      Provider<TransportController.TransportControllerListener> listenerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardReaderManager> cardReaderManagerProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider) {
    return new PinPlusAdapter_Factory(contextProvider, readerParametersProvider, listenerProvider, remoteConfigProvider, cardReaderManagerProvider, securePairingTrackingProvider);
  }

  /**
   * Static entry point that builds the adapter directly from ready values without going through
   * providers.
   */
  public static PinPlusAdapter newInstance(Context context, ReaderParameters readerParameters,
      TransportController.TransportControllerListener listener, RemoteConfig remoteConfig,
      CardReaderManager cardReaderManager, SecurePairingTracking securePairingTracking) {
    // Here the listener comes third, after context and reader parameters. In the two transport
    // factories the listener comes second, so their argument lists are not interchangeable.
    return new PinPlusAdapter(context, readerParameters, listener, remoteConfig, cardReaderManager, securePairingTracking);
  }
}
