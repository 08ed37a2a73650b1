/*
 * Supplies a CashbookRepository to the Dagger object graph by delegating to
 * AppModule.providesCashbookRepository. Outside code builds the factory through create, because
 * the constructor is private, and the factory only stores the module and eight dependency
 * providers. Each get() call resolves every provider once, in a fixed order, and passes the
 * results to the static providesCashbookRepository. That method calls the module and rejects a
 * null result. Code that already holds the concrete DAOs, helper and preferences repository can
 * call the static method directly and skip the providers.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashbookHelper;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCashbookRepositoryFactory implements Factory<CashbookRepository> {
  /**
   * Module whose providesCashbookRepository builds the repository; it is not null-checked here, so
   * a null module fails only when get() runs.
   */
  private final AppModule module;

  /**
   * Providers are kept rather than resolved at construction, so no DAO or helper exists until
   * get() is called; whether repeated calls share instances depends on how each provider scopes
   * its value.
   */
  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashbookHelper> cashbookHelperProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<PrincipalDao> principalDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private AppModule_ProvidesCashbookRepositoryFactory(
      AppModule module,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashbookHelper> cashbookHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<PrincipalDao> principalDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.module = module;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashbookHelperProvider = cashbookHelperProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.productorderDaoProvider = productorderDaoProvider;
    this.principalDaoProvider = principalDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public CashbookRepository get() {
    // Java evaluates arguments left to right, so the cashbook DAO provider is asked first and the
    // settings DAO provider last; if one throws, the later providers are never called and no
    // repository is built.
    return providesCashbookRepository(module, cashbookDaoProvider.get(), preferencesRepositoryProvider.get(), cashbookHelperProvider.get(), cashdesknumberstateDaoProvider.get(), cashdeskDaoProvider.get(), productorderDaoProvider.get(), principalDaoProvider.get(), settingsDaoProvider.get());
  }

  public static AppModule_ProvidesCashbookRepositoryFactory create(
      AppModule module,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashbookHelper> cashbookHelperProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<PrincipalDao> principalDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new AppModule_ProvidesCashbookRepositoryFactory(module, cashbookDaoProvider, preferencesRepositoryProvider, cashbookHelperProvider, cashdesknumberstateDaoProvider, cashdeskDaoProvider, productorderDaoProvider, principalDaoProvider, settingsDaoProvider);
  }

  /**
   * Each of the nine parameters has a distinct type, so swapping two at a call site fails to
   * compile instead of silently misrouting a dependency.
   */
  public static CashbookRepository providesCashbookRepository(AppModule instance,
      CashbookDao cashbookDao, WicashPreferencesRepository preferencesRepository,
      CashbookHelper cashbookHelper, CashdesknumberstateDao cashdesknumberstateDao,
      CashdeskDao cashdeskDao, ProductorderDao productorderDao, PrincipalDao principalDao,
      SettingsDao settingsDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCashbookRepository(cashbookDao, preferencesRepository, cashbookHelper, cashdesknumberstateDao, cashdeskDao, productorderDao, principalDao, settingsDao));
  }
}
