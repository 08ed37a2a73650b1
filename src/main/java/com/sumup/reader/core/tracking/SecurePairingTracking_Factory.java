/*
 * Builds SecurePairingTracking objects for Dagger from an Analytics provider. get resolves that
 * provider and delegates to newInstance, and create is the static entry point that wraps a
 * provider.
 */
package com.sumup.reader.core.tracking;

import com.sumup.analyticskit.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurePairingTracking_Factory implements Factory<SecurePairingTracking> {
  private final Provider<Analytics> trackerProvider;

  public SecurePairingTracking_Factory(Provider<Analytics> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SecurePairingTracking get() {
    // Each call yields a fresh tracking object.
    return newInstance(trackerProvider.get());
  }

  public static SecurePairingTracking_Factory create(Provider<Analytics> trackerProvider) {
    return new SecurePairingTracking_Factory(trackerProvider);
  }

  public static SecurePairingTracking newInstance(Analytics tracker) {
    return new SecurePairingTracking(tracker);
  }
}
