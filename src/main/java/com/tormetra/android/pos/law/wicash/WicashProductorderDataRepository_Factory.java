/*
 * Builds WicashProductorderDataRepository instances for Dagger from twelve providers. create
 * stores them, get resolves each provider once per call and passes the results to newInstance, and
 * newInstance invokes the repository's constructor. The argument order everywhere matches that
 * constructor: the product order DAO first, then the cashdesk, cashbook, principal, customer, TSE
 * usage and booth DAOs, then the person DAO, the payment type and VAT value DAOs, the packing unit
 * repository, and the cancellation DAO last.
 */
package com.tormetra.android.pos.law.wicash;

import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CustomerDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.PrincipalDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.TseUsageDao;
import com.tormetra.android.pos.dao.VatvalueDao;
import com.tormetra.android.pos.repository.PackingunitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Only providers are kept, so no DAO is looked up before get runs.
 */
public final class WicashProductorderDataRepository_Factory implements Factory<WicashProductorderDataRepository> {
  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<PrincipalDao> principalDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<TseUsageDao> tseUsageDaoProvider;

  private final Provider<BoothDao> boothDaoProvider;

  private final Provider<PersonDao> personDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<VatvalueDao> vatvalueDaoProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  /**
   * Provider for the cancellation DAO, which the repository uses to link cancelling orders to the
   * orders they cancel.
   */
  private final Provider<ProductordercancellationDao> pocDaoProvider;

  /**
   * Private so that instances come from create; it only stores the providers.
   */
  private WicashProductorderDataRepository_Factory(
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<PrincipalDao> principalDaoProvider, Provider<CustomerDao> customerDaoProvider,
      Provider<TseUsageDao> tseUsageDaoProvider, Provider<BoothDao> boothDaoProvider,
      Provider<PersonDao> personDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductordercancellationDao> pocDaoProvider) {
    this.productorderDaoProvider = productorderDaoProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.principalDaoProvider = principalDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.tseUsageDaoProvider = tseUsageDaoProvider;
    this.boothDaoProvider = boothDaoProvider;
    this.personDaoProvider = personDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.vatvalueDaoProvider = vatvalueDaoProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.pocDaoProvider = pocDaoProvider;
  }

  @Override
  public WicashProductorderDataRepository get() {
    // Every call builds a new repository with its own order and creator state, so one holder's
    // setProductorder is not seen through another instance. Whether the DAOs themselves are shared
    // depends on the providers.
    return newInstance(productorderDaoProvider.get(), cashdeskDaoProvider.get(), cashbookDaoProvider.get(), principalDaoProvider.get(), customerDaoProvider.get(), tseUsageDaoProvider.get(), boothDaoProvider.get(), personDaoProvider.get(), paymenttypeDaoProvider.get(), vatvalueDaoProvider.get(), packingunitRepositoryProvider.get(), pocDaoProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static WicashProductorderDataRepository_Factory create(
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<CashdeskDao> cashdeskDaoProvider, Provider<CashbookDao> cashbookDaoProvider,
      Provider<PrincipalDao> principalDaoProvider, Provider<CustomerDao> customerDaoProvider,
      Provider<TseUsageDao> tseUsageDaoProvider, Provider<BoothDao> boothDaoProvider,
      Provider<PersonDao> personDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<VatvalueDao> vatvalueDaoProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductordercancellationDao> pocDaoProvider) {
    return new WicashProductorderDataRepository_Factory(productorderDaoProvider, cashdeskDaoProvider, cashbookDaoProvider, principalDaoProvider, customerDaoProvider, tseUsageDaoProvider, boothDaoProvider, personDaoProvider, paymenttypeDaoProvider, vatvalueDaoProvider, packingunitRepositoryProvider, pocDaoProvider);
  }

  /**
   * Direct construction without providers. The constructor passes eight of these DAOs on to
   * WicashDataByLawRepositoryBase and keeps the product order, person and cancellation DAOs and
   * the packing unit repository itself.
   */
  public static WicashProductorderDataRepository newInstance(ProductorderDao productorderDao,
      CashdeskDao cashdeskDao, CashbookDao cashbookDao, PrincipalDao principalDao,
      CustomerDao customerDao, TseUsageDao tseUsageDao, BoothDao boothDao, PersonDao personDao,
      PaymenttypeDao paymenttypeDao, VatvalueDao vatvalueDao,
      PackingunitRepository packingunitRepository, ProductordercancellationDao pocDao) {
    return new WicashProductorderDataRepository(productorderDao, cashdeskDao, cashbookDao, principalDao, customerDao, tseUsageDao, boothDao, personDao, paymenttypeDao, vatvalueDao, packingunitRepository, pocDao);
  }
}
