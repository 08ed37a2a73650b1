/*
 * Implements TxSuccessViewModel.Factory so callers can make a TxSuccessViewModel from only a
 * SavedStateHandle. create forwards the handle to TxSuccessViewModel_Factory, which adds the
 * injected use case. The static creators wrap one instance of this class in an InstanceFactory.
 */
package com.sumup.merchant.reader.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TxSuccessViewModel_Factory_Impl implements TxSuccessViewModel.Factory {
  private final TxSuccessViewModel_Factory delegateFactory;

  public TxSuccessViewModel_Factory_Impl(TxSuccessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TxSuccessViewModel create(SavedStateHandle handle) {
    // Each call produces a new view model, and nothing is cached here.
    return delegateFactory.get(handle);
  }

  // Both creators return a provider that always yields this single wrapper instance.
  public static Provider<TxSuccessViewModel.Factory> createFactoryProvider(
      TxSuccessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TxSuccessViewModel_Factory_Impl(delegateFactory));
  }

  // Returns the same wrapper as createFactoryProvider, typed as javax.inject.Provider.
  public static javax.inject.Provider<TxSuccessViewModel.Factory> create(
      TxSuccessViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TxSuccessViewModel_Factory_Impl(delegateFactory));
  }
}
