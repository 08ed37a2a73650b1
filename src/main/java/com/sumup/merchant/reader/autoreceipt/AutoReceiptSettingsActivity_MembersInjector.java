/*
 * Sets AutoReceiptSettingsActivity's viewModelFactory from a provider. injectMembers asks the
 * provider once per call and passes the factory to the static setter. The setter writes the field
 * directly, which works because a lateinit property exposes its field to Java with the property's
 * visibility.
 */
package com.sumup.merchant.reader.autoreceipt;


import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoReceiptSettingsActivity_MembersInjector implements MembersInjector<AutoReceiptSettingsActivity> {
  private final Provider<AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory> viewModelFactoryProvider;

  public AutoReceiptSettingsActivity_MembersInjector(
      Provider<AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoReceiptSettingsActivity> create(
      Provider<AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory> viewModelFactoryProvider) {
    return new AutoReceiptSettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoReceiptSettingsActivity instance) {
    // Each activity creation asks for a new factory unless its binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AutoReceiptSettingsActivity instance,
      AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
