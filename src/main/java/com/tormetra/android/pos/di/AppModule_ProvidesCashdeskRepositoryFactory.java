/*
 * A Dagger factory that supplies a CashdeskRepository by gathering seven dependencies from
 * providers and handing them to the AppModule's provides method. create() captures the module and
 * the providers. Each get() then resolves every provider and delegates to the static
 * providesCashdeskRepository, which calls the module and rejects a null result. The only state is
 * the set of final references fixed at construction, so the factory itself never changes between
 * calls.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.android.pos.repository.CashdesknumberstateRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.TseUsageRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a CashdeskRepository combining local DAOs, the wicloud API service factory, preferences,
 * licence and TSE usage repositories.
 */
public final class AppModule_ProvidesCashdeskRepositoryFactory implements Factory<CashdeskRepository> {
  /**
   * Module instance whose own providesCashdeskRepository builds the repository; the same module
   * serves every get().
   */
  private final AppModule module;

  /**
   * Providers are stored unresolved and are only queried inside get(), so no dependency is created
   * until a repository is requested.
   */
  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<TseUsageRepository> tseUsageRepositoryProvider;

  /**
   * Last provider, matching the final parameter of the module method; get() resolves it after the
   * TSE usage repository.
   */
  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  /**
   * Only create() calls this; parameter order must match the module method's signature as passed
   * in get().
   */
  private AppModule_ProvidesCashdeskRepositoryFactory(
      AppModule module,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    // Each field is final and assigned only here, so the factory is immutable once create()
    // returns.
    this.module = module;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.tseUsageRepositoryProvider = tseUsageRepositoryProvider;
    this.cashdesknumberstateRepositoryProvider = cashdesknumberstateRepositoryProvider;
  }

  @Override
  public CashdeskRepository get() {
    // The providers are resolved in declaration order on every call, so each get() may produce
    // fresh dependencies unless those providers are scoped.
    return providesCashdeskRepository(module, cashdeskDaoProvider.get(), cashbookDaoProvider.get(), wicloudApiServiceFactoryProvider.get(), preferencesRepositoryProvider.get(), licenceRepositoryProvider.get(), tseUsageRepositoryProvider.get(), cashdesknumberstateRepositoryProvider.get());
  }

  /**
   * Performs no null checks. A null module or provider surfaces as a NullPointerException only
   * when get() runs, either on the provider's get() or on the module call.
   */
  public static AppModule_ProvidesCashdeskRepositoryFactory create(
      AppModule module,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    // Arguments are forwarded in the same order as the constructor parameters. Swapping two
    // providers of the same type here would compile but wire the wrong dependency.
    return new AppModule_ProvidesCashdeskRepositoryFactory(module, cashdeskDaoProvider, cashbookDaoProvider, wicloudApiServiceFactoryProvider, preferencesRepositoryProvider, licenceRepositoryProvider, tseUsageRepositoryProvider, cashdesknumberstateRepositoryProvider);
  }

  /**
   * Static, so callers holding already-resolved objects can build a repository without providers.
   * Every argument is passed straight to the module method in the same order.
   */
  public static CashdeskRepository providesCashdeskRepository(AppModule instance,
      CashdeskDao cashdeskDao, CashbookDao cashbookDao,
      WicloudApiServiceFactory wicloudApiServiceFactory,
      WicashPreferencesRepository preferencesRepository, LicenceRepository licenceRepository,
      TseUsageRepository tseUsageRepository, CashdesknumberstateRepository cashdesknumberstateRepository) {
    // Throws NullPointerException if the module returns null, keeping the injected repository
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesCashdeskRepository(cashdeskDao, cashbookDao, wicloudApiServiceFactory, preferencesRepository, licenceRepository, tseUsageRepository, cashdesknumberstateRepository));
  }
}
