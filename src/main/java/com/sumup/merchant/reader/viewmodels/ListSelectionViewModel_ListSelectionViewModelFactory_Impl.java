/*
 * Implements ListSelectionViewModel.ListSelectionViewModelFactory on top of
 * ListSelectionViewModel_Factory_Factory. create forwards the registry owner and default arguments
 * to the delegate's get, so each call yields a new ListSelectionViewModel.Factory. The static
 * creators wrap one instance of this class in an InstanceFactory for injection.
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
public final class ListSelectionViewModel_ListSelectionViewModelFactory_Impl implements ListSelectionViewModel.ListSelectionViewModelFactory {
  // The delegate is stateless, and this reference is the wrapper's only state.
  private final ListSelectionViewModel_Factory_Factory delegateFactory;

  public ListSelectionViewModel_ListSelectionViewModelFactory_Impl(
      ListSelectionViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListSelectionViewModel.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    return delegateFactory.get(owner, defaultArgs);
  }

  // Both creators return a provider that always yields this single wrapper instance.
  public static Provider<ListSelectionViewModel.ListSelectionViewModelFactory> createFactoryProvider(
      ListSelectionViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new ListSelectionViewModel_ListSelectionViewModelFactory_Impl(delegateFactory));
  }

  // Differs from createFactoryProvider only in returning the javax.inject.Provider type rather
  // than dagger.internal.Provider.
  public static javax.inject.Provider<ListSelectionViewModel.ListSelectionViewModelFactory> create(
      ListSelectionViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new ListSelectionViewModel_ListSelectionViewModelFactory_Impl(delegateFactory));
  }
}
