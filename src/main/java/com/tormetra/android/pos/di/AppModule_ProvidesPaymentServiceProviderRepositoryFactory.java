/*
 * Builds a PaymentServiceProviderRepository from five inputs, two DAOs, a
 * WicashPreferencesRepository, a PrincipalRepository and a PaymentServiceProviderFactory, each
 * held as a provider. get() resolves all five in declaration order and passes them to the module's
 * providesPaymentServiceProviderRepository, which constructs the result. The static method takes
 * the same five objects already resolved. Every call repeats the lookups and the module call, and
 * a null result is rejected.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.PrincipalRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesPaymentServiceProviderRepositoryFactory implements Factory<PaymentServiceProviderRepository> {
  private final AppModule module;

  /**
   * Yields the PaymentServiceProviderDao argument, the first after the module.
   */
  private final Provider<PaymentServiceProviderDao> pspDaoProvider;

  /**
   * Yields the PaymentservicetransactionDao argument, the second after the module.
   */
  private final Provider<PaymentservicetransactionDao> pstDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PrincipalRepository> principalRepositoryProvider;

  /**
   * Yields the PaymentServiceProviderFactory passed last to the module.
   */
  private final Provider<PaymentServiceProviderFactory> factoryProvider;

  private AppModule_ProvidesPaymentServiceProviderRepositoryFactory(AppModule module,
      Provider<PaymentServiceProviderDao> pspDaoProvider,
      Provider<PaymentservicetransactionDao> pstDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<PaymentServiceProviderFactory> factoryProvider) {
    this.module = module;
    this.pspDaoProvider = pspDaoProvider;
    this.pstDaoProvider = pstDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.principalRepositoryProvider = principalRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaymentServiceProviderRepository get() {
    // The providers are queried left to right, so if the pstDao provider throws, the preferences,
    // principal and factory providers are never reached.
    return providesPaymentServiceProviderRepository(module, pspDaoProvider.get(), pstDaoProvider.get(), preferencesRepositoryProvider.get(), principalRepositoryProvider.get(), factoryProvider.get());
  }

  /**
   * The argument order here must stay aligned with the constructor and the field assignments. The
   * parameter types all differ, so the compiler catches swaps.
   */
  public static AppModule_ProvidesPaymentServiceProviderRepositoryFactory create(AppModule module,
      Provider<PaymentServiceProviderDao> pspDaoProvider,
      Provider<PaymentservicetransactionDao> pstDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<PrincipalRepository> principalRepositoryProvider,
      Provider<PaymentServiceProviderFactory> factoryProvider) {
    return new AppModule_ProvidesPaymentServiceProviderRepositoryFactory(module, pspDaoProvider, pstDaoProvider, preferencesRepositoryProvider, principalRepositoryProvider, factoryProvider);
  }

  public static PaymentServiceProviderRepository providesPaymentServiceProviderRepository(
      AppModule instance, PaymentServiceProviderDao pspDao,
      PaymentservicetransactionDao pstDao,
      WicashPreferencesRepository preferencesRepository,
      PrincipalRepository principalRepository, PaymentServiceProviderFactory factory) {
    // A null repository from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentServiceProviderRepository(pspDao, pstDao, preferencesRepository, principalRepository, factory));
  }
}
