/*
 * Builds CashdeskRepository instances for Dagger from one provider per dependency. get() takes a
 * fresh value from each of the seven constructor providers and builds the repository through
 * newInstance. It then sets the field-injected number state repository through
 * CashdeskRepository_MembersInjector, so that field is set only after construction is complete.
 * Each get() call builds a new repository, and the factory keeps no instance of its own.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.util.SerialnumberHelper;
import com.tormetra.android.pos.wicloud.di.WicloudApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashdeskRepository_Factory implements Factory<CashdeskRepository> {
  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<TseUsageRepository> tseUsageRepositoryProvider;

  private final Provider<SerialnumberHelper> serialnumberHelperProvider;

  private final Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider;

  // The constructor is private; instances come from create, which takes the providers in the same
  // order as the fields.
  private CashdeskRepository_Factory(Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<SerialnumberHelper> serialnumberHelperProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.wicloudApiServiceFactoryProvider = wicloudApiServiceFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.tseUsageRepositoryProvider = tseUsageRepositoryProvider;
    this.serialnumberHelperProvider = serialnumberHelperProvider;
    this.cashdesknumberstateRepositoryProvider = cashdesknumberstateRepositoryProvider;
  }

  @Override
  public CashdeskRepository get() {
    // Providers are queried in constructor parameter order; the eighth is left out here because
    // the constructor does not take it.
    CashdeskRepository instance = newInstance(cashdeskDaoProvider.get(), cashbookDaoProvider.get(), wicloudApiServiceFactoryProvider.get(), preferencesRepositoryProvider.get(), licenceRepositoryProvider.get(), tseUsageRepositoryProvider.get(), serialnumberHelperProvider.get());
    // Must follow construction because the field is set on the finished instance; without this
    // step, rollbackCashDeskInit and createNewCashdeskAndValidate would find it null.
    CashdeskRepository_MembersInjector.injectCashdesknumberstateRepository(instance, cashdesknumberstateRepositoryProvider.get());
    return instance;
  }

  public static CashdeskRepository_Factory create(Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicloudApiServiceFactory> wicloudApiServiceFactoryProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<TseUsageRepository> tseUsageRepositoryProvider,
      Provider<SerialnumberHelper> serialnumberHelperProvider,
      Provider<CashdesknumberstateRepository> cashdesknumberstateRepositoryProvider) {
    return new CashdeskRepository_Factory(cashdeskDaoProvider, cashbookDaoProvider, wicloudApiServiceFactoryProvider, preferencesRepositoryProvider, licenceRepositoryProvider, tseUsageRepositoryProvider, serialnumberHelperProvider, cashdesknumberstateRepositoryProvider);
  }

  // Calls the constructor with already resolved dependencies and sets no fields, so an instance
  // made here alone lacks the number state repository.
  public static CashdeskRepository newInstance(CashdeskDao cashdeskDao, CashbookDao cashbookDao,
      WicloudApiServiceFactory wicloudApiServiceFactory,
      WicashPreferencesRepository preferencesRepository, LicenceRepository licenceRepository,
      TseUsageRepository tseUsageRepository, SerialnumberHelper serialnumberHelper) {
    return new CashdeskRepository(cashdeskDao, cashbookDao, wicloudApiServiceFactory, preferencesRepository, licenceRepository, tseUsageRepository, serialnumberHelper);
  }
}
