/*
 * Supplies BtSmartPinPlusTransport instances through Dagger's Factory interface. create() or the
 * constructor records six providers, and get() reads one value from each. Those values go to
 * newInstance, which calls the BtSmartPinPlusTransport constructor. The factory holds only final
 * provider references, so it keeps no changing state. Its parameters match
 * BtSmartAirTransport_Factory's, so the same set of providers can feed both.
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
 * Builds a BtSmartPinPlusTransport from six providers; every get() makes a new transport and reads
 * each provider again.
 */
public final class BtSmartPinPlusTransport_Factory implements Factory<BtSmartPinPlusTransport> {
  private final Provider<Context> contextProvider;

  /**
   * The listener sits second in each parameter list here, right after the context, as in the Air
   * transport factory.
   */
  private final Provider<TransportListener> transportListenerProvider;

  private final Provider<ReaderParameters> readerParametersProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CardReaderManager> cardReaderManagerProvider;

  private final Provider<SecurePairingTracking> securePairingTrackingProvider;

  /**
   * Only assigns the fields; no provider is asked for a value until get().
   */
  public BtSmartPinPlusTransport_Factory(Provider<Context> contextProvider,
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
   * The arguments are evaluated left to right, so a provider that throws prevents the later
   * providers from being called and no transport is returned.
   */
  @Override
  public BtSmartPinPlusTransport get() {
    // Provider order has to follow the newInstance parameters; it is the same order used for the
    // Air transport.
    return newInstance(contextProvider.get(), transportListenerProvider.get(), readerParametersProvider.get(), remoteConfigProvider.get(), cardReaderManagerProvider.get(), securePairingTrackingProvider.get());
  }

  /**
   * Same as the constructor; it passes the providers on by position, so the two parameter lists
   * must keep one order.
   */
  public static BtSmartPinPlusTransport_Factory create(Provider<Context> contextProvider,
      Provider<TransportListener> transportListenerProvider,
      Provider<ReaderParameters> readerParametersProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CardReaderManager> cardReaderManagerProvider,
      Provider<SecurePairingTracking> securePairingTrackingProvider) {
    return new BtSmartPinPlusTransport_Factory(contextProvider, transportListenerProvider, readerParametersProvider, remoteConfigProvider, cardReaderManagerProvider, securePairingTrackingProvider);
  }

  /**
   * Static entry point for building the transport directly from ready values, without providers.
   */
  public static BtSmartPinPlusTransport newInstance(Context context,
      TransportListener transportListener, ReaderParameters readerParameters,
      RemoteConfig remoteConfig, CardReaderManager cardReaderManager,
      SecurePairingTracking securePairingTracking) {
    // Calls the BtSmartPinPlusTransport constructor directly; this class makes no null checks on
    // any argument.
    return new BtSmartPinPlusTransport(context, transportListener, readerParameters, remoteConfig, cardReaderManager, securePairingTracking);
  }
}
