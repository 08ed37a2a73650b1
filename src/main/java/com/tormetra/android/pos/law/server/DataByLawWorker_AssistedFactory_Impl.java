/*
 * Implements the worker's assisted factory by forwarding each create call to
 * DataByLawWorker_Factory. The two static methods each wrap one new implementation in a provider
 * that always hands out that same instance. They differ only in the provider type they return,
 * javax.inject or Dagger's internal one.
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
public final class DataByLawWorker_AssistedFactory_Impl implements DataByLawWorker_AssistedFactory {
  private final DataByLawWorker_Factory delegateFactory;

  DataByLawWorker_AssistedFactory_Impl(DataByLawWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataByLawWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DataByLawWorker_AssistedFactory> create(
      DataByLawWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataByLawWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DataByLawWorker_AssistedFactory> createFactoryProvider(
      DataByLawWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataByLawWorker_AssistedFactory_Impl(delegateFactory));
  }
}
