/*
 * Supplies BtSmartAirTransport instances through Dagger's Factory interface. The constructor or
 * create() stores six providers, and get() resolves each of them. The values go to newInstance,
 * which calls the BtSmartAirTransport constructor. Only final provider references are held, so the
 * factory has no mutable state of its own. The parameter list matches
 * BtSmartPinPlusTransport_Factory's; the two differ only in which transport class they build.
 */
package com.sumup.reader.core.pinplus.transport;

import android.content.Context;

import com.sumup.analyticskit.RemoteConfig;
import com.sumup.reader.core.CardReaderManager;
import com.sumup.reader.core.model.ReaderParameters;
import com.sumup.reader.core.tracking.SecurePairingTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BtSmartAirTransport from six providers; every get() makes a new transport and reads
 * each provider again.
 */
public final class BtSmartAirTransport_Factory implements Factory<BtSmartAirTransport> {
  private final Provider<Context> contextProvider;

  /**
   * The listener takes the second position in every parameter list of this class, unlike
   * PinPlusAdapter_Factory, where it is third.
   */
  private final Provider<TransportListener> transportListenerProvider;

  private final Provider<ReaderParameters> readerParametersProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CardReaderManager> cardReaderManagerProvider;

  private final Provider<SecurePairingTracking> securePairingTrackingProvider;

  /**
   * Keeps the references without calling them; values are read only when get() runs.
   */
  public BtSmartAirTransport_Factory(Provider<Context> contextProvider,
      Provider<TransportListener> transportListenerProvider,
      Provider<ReaderParameters> readerParametersProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardReaderManager> cardReaderManagerProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider) {
    this.contextProvider = contextProvider;
    this.transportListenerProvider = transportListenerProvider;
    this.readerParametersProvider = readerParametersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cardReaderManagerProvider = cardReaderManagerProvider;
    this.securePairingTrackingProvider = securePairingTrackingProvider;
  }

  /**
   * Java evaluates these arguments left to right, so if one provider throws, the later ones are
   * not asked and no transport is created.
   */
  @Override
  public BtSmartAirTransport get() {
    // Provider order has to follow the newInstance parameters; context comes first, then the
    // listener, the reader parameters and the rest.
    return newInstance(contextProvider.get(), transportListenerProvider.get(), readerParametersProvider.get(), remoteConfigProvider.get(), cardReaderManagerProvider.get(), securePairingTrackingProvider.get());
  }

  /**
   * Forwards its providers by position to the constructor, so its parameters must keep the
   * constructor's order.
   */
  public static BtSmartAirTransport_Factory create(Provider<Context> contextProvider,
      Provider<TransportListener> transportListenerProvider,
      Provider<ReaderParameters> readerParametersProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardReaderManager> cardReaderManagerProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider) {
    return new BtSmartAirTransport_Factory(contextProvider, transportListenerProvider, readerParametersProvider, remoteConfigProvider, cardReaderManagerProvider, securePairingTrackingProvider);
  }

  /**
   * Static entry point for building the transport directly from ready values, without providers.
   */
  public static BtSmartAirTransport newInstance(Context context,
      TransportListener transportListener, ReaderParameters readerParameters,
      RemoteConfig remoteConfig, CardReaderManager cardReaderManager,
      SecurePairingTracking securePairingTracking) {
    // Calls the BtSmartAirTransport constructor directly; this class makes no null checks on the
    // arguments.
    return new BtSmartAirTransport(context, transportListener, readerParameters, remoteConfig, cardReaderManager, securePairingTracking);
  }
}
