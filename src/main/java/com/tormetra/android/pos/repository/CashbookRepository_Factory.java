/*
 * Supplies CashbookRepository instances to the Dagger graph: it keeps one Provider for each of the
 * eight constructor dependencies, and get() pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. The constructor is private, so instances of this
 * factory come only from create. Each call to get() asks the providers again and builds a new
 * repository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashbookHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbookRepository_Factory implements Factory<CashbookRepository> {
    /**
     * The providers are listed in the order of the repository's constructor parameters, and get()
     * reads them in that same order.
     */
    private final Provider<CashbookDao> cashbookDaoProvider;

    private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

    private final Provider<CashbookHelper> cashbookHelperProvider;

    private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

    private final Provider<CashdeskDao> cashdeskDaoProvider;

    private final Provider<ProductorderDao> productorderDaoProvider;

    private final Provider<PrincipalDao> principalDaoProvider;

    private final Provider<SettingsDao> settingsDaoProvider;

    private CashbookRepository_Factory(Provider<CashbookDao> cashbookDaoProvider, Provider<WicashPreferencesRepository> preferencesRepositoryProvider, Provider<CashbookHelper> cashbookHelperProvider, Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider, Provider<CashdeskDao> cashdeskDaoProvider, Provider<ProductorderDao> productorderDaoProvider, Provider<PrincipalDao> principalDaoProvider, Provider<SettingsDao> settingsDaoProvider) {  this.cashbookDaoProvider = cashbookDaoProvider;   this.preferencesRepositoryProvider = preferencesRepositoryProvider;   this.cashbookHelperProvider = cashbookHelperProvider;   this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;   this.cashdeskDaoProvider = cashdeskDaoProvider;   this.productorderDaoProvider = productorderDaoProvider;   this.principalDaoProvider = principalDaoProvider;   this.settingsDaoProvider = settingsDaoProvider;     }

  /**
   * A provider's get() may return a shared or a new object; this method builds a new repository
   * around whatever each one returns.
   */
  @Override
  public CashbookRepository get() {  return newInstance(cashbookDaoProvider.get(), preferencesRepositoryProvider.get(), cashbookHelperProvider.get(), cashdesknumberstateDaoProvider.get(), cashdeskDaoProvider.get(), productorderDaoProvider.get(), principalDaoProvider.get(), settingsDaoProvider.get()); }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() is called.
   */
  public static CashbookRepository_Factory create(Provider<CashbookDao> cashbookDaoProvider, Provider<WicashPreferencesRepository> preferencesRepositoryProvider, Provider<CashbookHelper> cashbookHelperProvider, Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider, Provider<CashdeskDao> cashdeskDaoProvider, Provider<ProductorderDao> productorderDaoProvider, Provider<PrincipalDao> principalDaoProvider, Provider<SettingsDao> settingsDaoProvider) {  return new CashbookRepository_Factory(cashbookDaoProvider, preferencesRepositoryProvider, cashbookHelperProvider, cashdesknumberstateDaoProvider, cashdeskDaoProvider, productorderDaoProvider, principalDaoProvider, settingsDaoProvider);  }

  /**
   * Lets callers build a repository from already resolved dependencies without going through any
   * Provider.
   */
  public static CashbookRepository newInstance(CashbookDao cashbookDao, WicashPreferencesRepository preferencesRepository, CashbookHelper cashbookHelper, CashdesknumberstateDao cashdesknumberstateDao, CashdeskDao cashdeskDao, ProductorderDao productorderDao, PrincipalDao principalDao, SettingsDao settingsDao) {  return new CashbookRepository(cashbookDao, preferencesRepository, cashbookHelper, cashdesknumberstateDao, cashdeskDao, productorderDao, principalDao, settingsDao);  }
}
