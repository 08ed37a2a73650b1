/*
 * Sets CashdeskRepository's field-injected number state repository, either from its stored
 * provider in injectMembers or from a given value through the static method that the factory also
 * calls.
 */
package com.tormetra.android.pos.repository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashdeskRepository_MembersInjector implements MembersInjector<CashdeskRepository> {
  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  private CashdeskRepository_MembersInjector(
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    this.cashdesknumberstateRepositoryProvider = cashdesknumberstateRepositoryProvider;
  }

  @Override
  public void injectMembers(CashdeskRepository instance) {
    injectCashdesknumberstateRepository(instance, cashdesknumberstateRepositoryProvider.get());
  }

  public static MembersInjector<CashdeskRepository> create(
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    return new CashdeskRepository_MembersInjector(cashdesknumberstateRepositoryProvider);
  }

  public static void injectCashdesknumberstateRepository(CashdeskRepository instance,
      CashdesknumberstateRepository cashdesknumberstateRepository) {
    // Writes the package-private field directly, which works because this class is in the
    // repository's package.
    instance.cashdesknumberstateRepository = cashdesknumberstateRepository;
  }
}
