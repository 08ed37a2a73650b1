/*
 * Fills the customerRepository field of a SelectCustomerFragment. create wraps a provider, and
 * injectMembers takes a value from it on every call and passes it to the static setter, which
 * writes the field directly.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.CustomerRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCustomerFragment_MembersInjector implements MembersInjector<SelectCustomerFragment> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  // Private, so instances come only through create.
  private SelectCustomerFragment_MembersInjector(Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<SelectCustomerFragment> create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SelectCustomerFragment_MembersInjector(customerRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectCustomerFragment instance) {
    // The provider is asked on each call, not once at construction.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.SelectCustomerFragment.customerRepository")
  public static void injectCustomerRepository(SelectCustomerFragment instance, CustomerRepository customerRepository) {
    // Stores whatever it gets, null included.
    instance.customerRepository = customerRepository;
  }
}
