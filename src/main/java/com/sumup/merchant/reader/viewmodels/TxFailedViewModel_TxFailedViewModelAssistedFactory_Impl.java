/*
 * Implements TxFailedViewModel.TxFailedViewModelAssistedFactory by handing each create call to a
 * TxFailedViewModel_Factory_Factory, which returns a new TxFailedViewModel.Factory built from the
 * given owner and default arguments. The static creators wrap one instance of this class in an
 * InstanceFactory for the injection graph.
 */
package com.sumup.merchant.reader.viewmodels;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TxFailedViewModel_TxFailedViewModelAssistedFactory_Impl implements TxFailedViewModel.TxFailedViewModelAssistedFactory {
  private final TxFailedViewModel_Factory_Factory delegateFactory;

  public TxFailedViewModel_TxFailedViewModelAssistedFactory_Impl(
      TxFailedViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TxFailedViewModel.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    // Arguments pass through unchanged and no result is cached, so two calls give two Factory
    // objects.
    return delegateFactory.get(owner, defaultArgs);
  }

  // Both creators return a provider that always yields this single wrapper instance.
  public static Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> createFactoryProvider(
      TxFailedViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new TxFailedViewModel_TxFailedViewModelAssistedFactory_Impl(delegateFactory));
  }

  // Same as createFactoryProvider, but typed as javax.inject.Provider.
  public static javax.inject.Provider<TxFailedViewModel.TxFailedViewModelAssistedFactory> create(
      TxFailedViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new TxFailedViewModel_TxFailedViewModelAssistedFactory_Impl(delegateFactory));
  }
}
