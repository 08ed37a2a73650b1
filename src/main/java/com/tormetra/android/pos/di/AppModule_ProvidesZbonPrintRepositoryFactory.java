/*
 * Builds the ZbonPrintRepository for Dagger from fifteen dependencies: the preferences repository,
 * the cash desk, cash book, payment, customer, TSE, booth and VAT DAOs, three DFKA DAOs, the weigh
 * repository and the payment service provider repository. create stores the module and the
 * providers. Each get resolves every provider in a fixed order and passes the results to the
 * static providesZbonPrintRepository. That method forwards them to AppModule and rejects a null
 * result, and it can also be called directly with instances already in hand, bypassing the
 * providers.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.law.dfka.DfkaSummaryDAO;
import com.tormetra.android.pos.law.dfka.DfkaTaxonomieV2DAO;
import com.tormetra.android.pos.law.dfka.DfkaTransactionDAO;
import com.tormetra.android.pos.repository.PaymentServiceProviderRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.repository.ZbonPrintRepository;
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesZbonPrintRepositoryFactory implements Factory<ZbonPrintRepository> {
  private final AppModule module;

  /**
   * The provider fields match, one for one and in the same order, the parameters of the
   * constructor, create, the static method and AppModule.providesZbonPrintRepository. Adding a
   * dependency means adding it in all of these places.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<PrincipalDao> principalDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<TseUsageDao> tseUsageDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<DfkaTaxonomieV2DAO> dfkaTaxonomieV2DAOProvider;

  private final Provider<DfkaTransactionDAO> dfkaTransactionDAOProvider;

  private final Provider<DfkaSummaryDAO> dfkaSummaryDAOProvider;

  private final Provider<WeighRepository> weighRepositoryProvider;

  private final Provider<PaymentServiceProviderRepository> pspRepoProvider;

  /**
   * Private, so instances come only through create; it stores references and resolves nothing, so
   * building the factory does not touch any DAO or repository.
   */
  private AppModule_ProvidesZbonPrintRepositoryFactory(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<PrincipalDao> principalDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<TseUsageDao> tseUsageDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<DfkaTaxonomieV2DAO> dfkaTaxonomieV2DAOProvider,
      Provider<DfkaTransactionDAO> dfkaTransactionDAOProvider,
      Provider<DfkaSummaryDAO> dfkaSummaryDAOProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.cashdesknumberstateDaoProvider = cashdesknumberstateDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.principalDaoProvider = principalDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.tseUsageDaoProvider = tseUsageDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.vatvalueDaoProvider = vatvalueDaoProvider;
    this.dfkaTaxonomieV2DAOProvider = dfkaTaxonomieV2DAOProvider;
    this.dfkaTransactionDAOProvider = dfkaTransactionDAOProvider;
    this.dfkaSummaryDAOProvider = dfkaSummaryDAOProvider;
    this.weighRepositoryProvider = weighRepositoryProvider;
    this.pspRepoProvider = pspRepoProvider;
  }

  @Override
  public ZbonPrintRepository get() {
    // Dependencies are obtained left to right in argument order, so any provider that builds its
    // object lazily is triggered here. Nothing is cached, so two get calls produce two
    // repositories unless the module or an enclosing scope returns a shared one.
    return providesZbonPrintRepository(module, preferencesRepositoryProvider.get(), cashdeskDaoProvider.get(), cashbookDaoProvider.get(), cashdesknumberstateDaoProvider.get(), paymenttypeDaoProvider.get(), principalDaoProvider.get(), customerDaoProvider.get(), tseUsageDaoProvider.get(), boothDaoProvider.get(), vatvalueDaoProvider.get(), dfkaTaxonomieV2DAOProvider.get(), dfkaTransactionDAOProvider.get(), dfkaSummaryDAOProvider.get(), weighRepositoryProvider.get(), pspRepoProvider.get());
  }

  public static AppModule_ProvidesZbonPrintRepositoryFactory create(AppModule module,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider, Provider<PrincipalDao> principalDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<TseUsageDao> tseUsageDaoProvider,
      Provider<BoothDao> boothDaoProvider, Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<DfkaTaxonomieV2DAO> dfkaTaxonomieV2DAOProvider,
      Provider<DfkaTransactionDAO> dfkaTransactionDAOProvider,
      Provider<DfkaSummaryDAO> dfkaSummaryDAOProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider) {
    return new AppModule_ProvidesZbonPrintRepositoryFactory(module, preferencesRepositoryProvider, cashdeskDaoProvider, cashbookDaoProvider, cashdesknumberstateDaoProvider, paymenttypeDaoProvider, principalDaoProvider, customerDaoProvider, tseUsageDaoProvider, boothDaoProvider, vatvalueDaoProvider, dfkaTaxonomieV2DAOProvider, dfkaTransactionDAOProvider, dfkaSummaryDAOProvider, weighRepositoryProvider, pspRepoProvider);
  }

  /**
   * Lets a caller that already holds all fifteen instances build the repository without providers;
   * each argument is passed to the module unchanged and in the same position.
   */
  public static ZbonPrintRepository providesZbonPrintRepository(AppModule instance,
      WicashPreferencesRepository preferencesRepository, CashdeskDao cashdeskDao,
      CashbookDao cashbookDao, CashdesknumberstateDao cashdesknumberstateDao,
      PaymenttypeDao paymenttypeDao, PrincipalDao principalDao, CustomerDao customerDao,
      TseUsageDao tseUsageDao, BoothDao boothDao, VatvalueDao vatvalueDao,
      DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO, DfkaTransactionDAO dfkaTransactionDAO,
      DfkaSummaryDAO dfkaSummaryDAO, WeighRepository weighRepository,
      PaymentServiceProviderRepository pspRepo) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so a null
    // repository never reaches an injection site; non-null values pass through as they are.
    return Preconditions.checkNotNullFromProvides(instance.providesZbonPrintRepository(preferencesRepository, cashdeskDao, cashbookDao, cashdesknumberstateDao, paymenttypeDao, principalDao, customerDao, tseUsageDao, boothDao, vatvalueDao, dfkaTaxonomieV2DAO, dfkaTransactionDAO, dfkaSummaryDAO, weighRepository, pspRepo));
  }
}
