/*
 * Dagger factory supplying PaymentHelper: create wraps a provider of the preferences repository,
 * and get pulls a repository from it and passes it to newInstance, which calls the injected
 * constructor.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentHelper_Factory implements Factory<PaymentHelper> {
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private PaymentHelper_Factory(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PaymentHelper get() {
    // Resolves the repository on every call and returns a new PaymentHelper; the factory keeps no
    // instance itself.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static PaymentHelper_Factory create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider) {
    return new PaymentHelper_Factory(preferencesRepositoryProvider);
  }

  public static PaymentHelper newInstance(WicashPreferencesRepository preferencesRepository) {
    return new PaymentHelper(preferencesRepository);
  }
}
