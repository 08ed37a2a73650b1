/*
 * Adapts FiskalyATWorker_Factory to the FiskalyATWorker_AssistedFactory interface, so a worker can
 * be built from the Context and WorkerParameters the work framework supplies while the delegate
 * fills in the repository. The static methods wrap one adapter instance in a provider that returns
 * that same instance on every get.
 */
package com.tormetra.android.pos.law.server;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiskalyATWorker_AssistedFactory_Impl implements FiskalyATWorker_AssistedFactory {
  private final FiskalyATWorker_Factory delegateFactory;

  FiskalyATWorker_AssistedFactory_Impl(FiskalyATWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FiskalyATWorker create(Context context, WorkerParameters parameters) {
    // Each call constructs a fresh worker, because the delegate calls the constructor every time.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FiskalyATWorker_AssistedFactory> create(
      FiskalyATWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FiskalyATWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FiskalyATWorker_AssistedFactory> createFactoryProvider(
      FiskalyATWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FiskalyATWorker_AssistedFactory_Impl(delegateFactory));
  }
}
