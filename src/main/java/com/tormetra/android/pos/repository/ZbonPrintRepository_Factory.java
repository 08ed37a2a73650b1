/*
 * Dagger factory that builds ZbonPrintRepository from fifteen providers, one per constructor
 * argument. create stores the providers. Each get asks every provider for its instance and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get yields a
 * new repository.
 */
package com.tormetra.android.pos.repository;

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
import com.tormetra.android.pos.scale.WeighRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZbonPrintRepository_Factory implements Factory<ZbonPrintRepository> {
  /**
   * Providers are held instead of instances, so the dependencies are fetched again on each get.
   * Whether those are shared objects depends on how each provider is scoped.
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
   * Private, so factories are made only through create.
   */
  private ZbonPrintRepository_Factory(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<PrincipalDao> principalDaoProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<TseUsageDao> tseUsageDaoProvider,
      Provider<BoothDao> boothDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<DfkaTaxonomieV2DAO> dfkaTaxonomieV2DAOProvider,
      Provider<DfkaTransactionDAO> dfkaTransactionDAOProvider,
      Provider<DfkaSummaryDAO> dfkaSummaryDAOProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider) {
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
    // The arguments follow the constructor's parameter order. Adding or reordering a repository
    // dependency means changing this call, create, newInstance and the fields together, because a
    // mismatch of same-typed positions would not be caught.
    return newInstance(preferencesRepositoryProvider.get(), cashdeskDaoProvider.get(), cashbookDaoProvider.get(), cashdesknumberstateDaoProvider.get(), paymenttypeDaoProvider.get(), principalDaoProvider.get(), customerDaoProvider.get(), tseUsageDaoProvider.get(), boothDaoProvider.get(), vatvalueDaoProvider.get(), dfkaTaxonomieV2DAOProvider.get(), dfkaTransactionDAOProvider.get(), dfkaSummaryDAOProvider.get(), weighRepositoryProvider.get(), pspRepoProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and only wraps them. No provider is called
   * until get runs, so creating the factory does not build any dependency.
   */
  public static ZbonPrintRepository_Factory create(
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<CashdesknumberstateDao> cashdesknumberstateDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<PrincipalDao> principalDaoProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<TseUsageDao> tseUsageDaoProvider,
      Provider<BoothDao> boothDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<DfkaTaxonomieV2DAO> dfkaTaxonomieV2DAOProvider,
      Provider<DfkaTransactionDAO> dfkaTransactionDAOProvider,
      Provider<DfkaSummaryDAO> dfkaSummaryDAOProvider,
      Provider<WeighRepository> weighRepositoryProvider,
      Provider<PaymentServiceProviderRepository> pspRepoProvider) {
    return new ZbonPrintRepository_Factory(preferencesRepositoryProvider, cashdeskDaoProvider, cashbookDaoProvider, cashdesknumberstateDaoProvider, paymenttypeDaoProvider, principalDaoProvider, customerDaoProvider, tseUsageDaoProvider, boothDaoProvider, vatvalueDaoProvider, dfkaTaxonomieV2DAOProvider, dfkaTransactionDAOProvider, dfkaSummaryDAOProvider, weighRepositoryProvider, pspRepoProvider);
  }

  /**
   * Builds the repository directly from instances the caller already holds, bypassing the
   * providers. It is the single place where the factory calls the constructor.
   */
  public static ZbonPrintRepository newInstance(WicashPreferencesRepository wicashPreferencesRepository,
      CashdeskDao cashdeskDao, CashbookDao cashbookDao,
      CashdesknumberstateDao cashdesknumberstateDao, PaymenttypeDao paymenttypeDao,
      PrincipalDao principalDao, CustomerDao customerDao, TseUsageDao tseUsageDao, BoothDao boothDao,
      VatvalueDao vatvalueDao, DfkaTaxonomieV2DAO dfkaTaxonomieV2DAO,
      DfkaTransactionDAO dfkaTransactionDAO, DfkaSummaryDAO dfkaSummaryDAO,
      WeighRepository weighRepository, PaymentServiceProviderRepository pspRepo) {
    return new ZbonPrintRepository(wicashPreferencesRepository, cashdeskDao, cashbookDao, cashdesknumberstateDao, paymenttypeDao, principalDao, customerDao, tseUsageDao, boothDao, vatvalueDao, dfkaTaxonomieV2DAO, dfkaTransactionDAO, dfkaSummaryDAO, weighRepository, pspRepo);
  }
}
