/*
 * Implements the assisted factory by forwarding each create call to LoyaltyWorker_Factory, which
 * adds the injected repository. The static create methods wrap one new instance for Dagger's
 * provider types.
 */
package com.tormetra.android.pos.loyalty;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyWorker_AssistedFactory_Impl implements LoyaltyWorker_AssistedFactory {
  private final LoyaltyWorker_Factory delegateFactory;

  LoyaltyWorker_AssistedFactory_Impl(LoyaltyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoyaltyWorker create(Context context, WorkerParameters workerParams) {
    // Each call asks the delegate for a new worker, and the delegate fetches the repository from
    // its provider at that moment.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<LoyaltyWorker_AssistedFactory> create(
      LoyaltyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoyaltyWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same as create above, but typed as Dagger's own Provider; InstanceFactory hands back that one
  // wrapped instance on every get.
  public static dagger.internal.Provider<LoyaltyWorker_AssistedFactory> createFactoryProvider(
      LoyaltyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoyaltyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
