/*
 * Dagger factory for PaymentServiceProviderRepository, holding one provider per constructor
 * argument: two DAOs, the preferences and principal repositories, and
 * PaymentServiceProviderFactory. create stores the providers. Each get() reads every provider
 * again and passes the values to newInstance, which calls the constructor directly, so each call
 * yields a new repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentServiceProviderRepository_Factory implements Factory<PaymentServiceProviderRepository> {
  private final Provider<PaymentServiceProviderDao> pspDaoProvider;

  private final Provider<PaymentservicetransactionDao> pstDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  private final Provider<PaymentServiceProviderFactory> factoryProvider;

  /**
   * Private, so instances are made only through create.
   */
  private PaymentServiceProviderRepository_Factory(Provider<PaymentServiceProviderDao> pspDaoProvider,
      Provider<PaymentservicetransactionDao> pstDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<PaymentServiceProviderFactory> factoryProvider) {
    this.pspDaoProvider = pspDaoProvider;
    this.pstDaoProvider = pstDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentServiceProviderRepository get() {
    // Values are passed in the constructor's parameter order: provider DAO, transaction DAO,
    // preferences repository, principal repository, then PaymentServiceProviderFactory last.
    return newInstance(pspDaoProvider.get(), pstDaoProvider.get(), preferencesRepositoryProvider.get(), principalRepositoryProvider.get(), factoryProvider.get());
  }

  public static PaymentServiceProviderRepository_Factory create(
      Provider<PaymentServiceProviderDao> pspDaoProvider,
      Provider<PaymentservicetransactionDao> pstDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<PaymentServiceProviderFactory> factoryProvider) {
    return new PaymentServiceProviderRepository_Factory(pspDaoProvider, pstDaoProvider, preferencesRepositoryProvider, principalRepositoryProvider, factoryProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the repository without going
   * through providers.
   */
  public static PaymentServiceProviderRepository newInstance(PaymentServiceProviderDao pspDao,
      PaymentservicetransactionDao pstDao, WicashPreferencesRepository preferencesRepository,
      PrincipalRepository principalRepository, PaymentServiceProviderFactory factory) {
    return new PaymentServiceProviderRepository(pspDao, pstDao, preferencesRepository, principalRepository, factory);
  }
}
