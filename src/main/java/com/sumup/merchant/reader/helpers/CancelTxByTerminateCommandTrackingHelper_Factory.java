/*
 * Dagger factory that builds CancelTxByTerminateCommandTrackingHelper from a tracking component
 * and a timeout timer. It holds the two providers given at create() time and resolves both on
 * every get(), tracking first and timer second, before constructing the helper through
 * newInstance. No instance is cached here, so the providers decide whether the helper's tracking
 * or timer objects are shared.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.tracking.CancelTxByTerminateCommandTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTxByTerminateCommandTrackingHelper_Factory implements Factory<CancelTxByTerminateCommandTrackingHelper> {
  private final Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider;

  /**
   * Supplies the timeout tracker that the helper receives as its timer argument.
   */
  private final Provider<CancelTxByTerminateCommandTimeoutTracking> timerProvider;

  public CancelTxByTerminateCommandTrackingHelper_Factory(
      Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider,
      Provider<CancelTxByTerminateCommandTimeoutTracking> timerProvider) {
    this.cancelTxByTerminateCommandTrackingProvider = cancelTxByTerminateCommandTrackingProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public CancelTxByTerminateCommandTrackingHelper get() {
    return newInstance(cancelTxByTerminateCommandTrackingProvider.get(), timerProvider.get());
  }

  public static CancelTxByTerminateCommandTrackingHelper_Factory create(
      Provider<CancelTxByTerminateCommandTracking> cancelTxByTerminateCommandTrackingProvider,
      Provider<CancelTxByTerminateCommandTimeoutTracking> timerProvider) {
    return new CancelTxByTerminateCommandTrackingHelper_Factory(cancelTxByTerminateCommandTrackingProvider, timerProvider);
  }

  /**
   * Plain constructor call, so the helper can be built from objects already at hand without going
   * through providers.
   */
  public static CancelTxByTerminateCommandTrackingHelper newInstance(
      CancelTxByTerminateCommandTracking cancelTxByTerminateCommandTracking,
      CancelTxByTerminateCommandTimeoutTracking timer) {
    return new CancelTxByTerminateCommandTrackingHelper(cancelTxByTerminateCommandTracking, timer);
  }
}
