/*
 * Builds WicashDfkaDataChecker instances for Dagger from five repository providers. create stores
 * the providers, and each get call resolves every provider once and hands the results to
 * newInstance, which calls the checker's constructor. The static newInstance path lets callers
 * that already hold the repositories build a checker without any providers.
 */
package com.tormetra.android.pos.law.wicash;

import com.tormetra.android.pos.repository.BoothRepository;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.VatRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only the providers, so no repository is looked up until get is called.
 */
public final class WicashDfkaDataChecker_Factory implements Factory<WicashDfkaDataChecker> {
  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<BoothRepository> boothRepositoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<VatRepository> vatRepositoryProvider;

  /**
   * Private so that instances come from create; it just keeps the five providers.
   */
  private WicashDfkaDataChecker_Factory(
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider) {
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.boothRepositoryProvider = boothRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.vatRepositoryProvider = vatRepositoryProvider;
  }

  @Override
  public WicashDfkaDataChecker get() {
    // Each call yields a new checker, and whether the repositories are shared between checkers
    // depends on what the providers return. Arguments follow the constructor order: principal,
    // booth, preferences, customer, VAT.
    return newInstance(principalRepositoryProvider.get(), boothRepositoryProvider.get(), preferencesRepositoryProvider.get(), customerRepositoryProvider.get(), vatRepositoryProvider.get());
  }

  public static WicashDfkaDataChecker_Factory create(
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<BoothRepository> boothRepositoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<VatRepository> vatRepositoryProvider) {
    return new WicashDfkaDataChecker_Factory(principalRepositoryProvider, boothRepositoryProvider, preferencesRepositoryProvider, customerRepositoryProvider, vatRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider lookup, for callers that already have the
   * repositories.
   */
  public static WicashDfkaDataChecker newInstance(PrincipalRepository principalRepository,
      BoothRepository boothRepository, WicashPreferencesRepository preferencesRepository,
      CustomerRepository customerRepository, VatRepository vatRepository) {
    return new WicashDfkaDataChecker(principalRepository, boothRepository, preferencesRepository, customerRepository, vatRepository);
  }
}
