/*
 * Dagger factory producing EndToEndTransactionTimeTrackingHelper, which combines a time-tracking
 * component with an event timer. create() captures the two providers, and each get() queries both,
 * tracking first and timer second, matching the constructor's parameter order. The factory keeps
 * no built helper, so every get() yields a new one. The tracking and timer objects are fresh or
 * shared as their own providers decide.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.tracking.EndToEndTransactionTimeTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndToEndTransactionTimeTrackingHelper_Factory implements Factory<EndToEndTransactionTimeTrackingHelper> {
  private final Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider;

  private final Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider;

  public EndToEndTransactionTimeTrackingHelper_Factory(
      Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider,
      Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider) {
    this.endToEndTransactionTimeTrackingProvider = endToEndTransactionTimeTrackingProvider;
    this.endToEndTransactionEventTimerProvider = endToEndTransactionEventTimerProvider;
  }

  @Override
  public EndToEndTransactionTimeTrackingHelper get() {
    // Both dependencies are resolved at call time rather than at create(), so a provider is asked
    // for its value only when a helper is requested.
    return newInstance(endToEndTransactionTimeTrackingProvider.get(), endToEndTransactionEventTimerProvider.get());
  }

  public static EndToEndTransactionTimeTrackingHelper_Factory create(
      Provider<EndToEndTransactionTimeTracking> endToEndTransactionTimeTrackingProvider,
      Provider<EndToEndTransactionEventTimer> endToEndTransactionEventTimerProvider) {
    return new EndToEndTransactionTimeTrackingHelper_Factory(endToEndTransactionTimeTrackingProvider, endToEndTransactionEventTimerProvider);
  }

  public static EndToEndTransactionTimeTrackingHelper newInstance(
      EndToEndTransactionTimeTracking endToEndTransactionTimeTracking,
      EndToEndTransactionEventTimer endToEndTransactionEventTimer) {
    // Static entry point usable without providers, when both dependencies are already at hand.
    return new EndToEndTransactionTimeTrackingHelper(endToEndTransactionTimeTracking, endToEndTransactionEventTimer);
  }
}
