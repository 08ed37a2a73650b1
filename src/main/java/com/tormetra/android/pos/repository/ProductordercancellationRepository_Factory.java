/*
 * Builds ProductordercancellationRepository for Dagger from ten providers, one per constructor
 * argument. create wraps the providers. get reads a value from each provider on every call and
 * hands them to newInstance, which calls the constructor directly. get keeps no instance of its
 * own, so sharing a single repository depends on how the surrounding component scopes this
 * factory.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so Dagger can ask it for a ProductordercancellationRepository through get.
 */
public final class ProductordercancellationRepository_Factory implements Factory<ProductordercancellationRepository> {
  /**
   * Each provider field maps to the constructor parameter of the same name and is read only inside
   * get.
   */
  private final Provider<ProductordercancellationDao> productordercancellationDaoProvider;

  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  /**
   * Private, so instances come only from create, which takes the same ten providers in the same
   * order.
   */
  private ProductordercancellationRepository_Factory(
      Provider<ProductordercancellationDao> productordercancellationDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<CashbookDao> cashbookDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    this.productordercancellationDaoProvider = productordercancellationDaoProvider;
    this.productorderDaoProvider = productorderDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cashdeskDaoProvider = cashdeskDaoProvider;
    this.tseTransactionDataDaoProvider = tseTransactionDataDaoProvider;
    this.productorderRepositoryProvider = productorderRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.cashbookDaoProvider = cashbookDaoProvider;
    this.paymenttypeDaoProvider = paymenttypeDaoProvider;
    this.fiskalyATRepositoryProvider = fiskalyATRepositoryProvider;
  }

  @Override
  public ProductordercancellationRepository get() {
    // Providers are read in constructor parameter order. Each get on a provider may return a new
    // or shared object, depending on that dependency's own scope.
    return newInstance(productordercancellationDaoProvider.get(), productorderDaoProvider.get(), preferencesRepositoryProvider.get(), cashdeskDaoProvider.get(), tseTransactionDataDaoProvider.get(), productorderRepositoryProvider.get(), licenceRepositoryProvider.get(), cashbookDaoProvider.get(), paymenttypeDaoProvider.get(), fiskalyATRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static ProductordercancellationRepository_Factory create(
      Provider<ProductordercancellationDao> productordercancellationDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<CashbookDao> cashbookDaoProvider, Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    return new ProductordercancellationRepository_Factory(productordercancellationDaoProvider, productorderDaoProvider, preferencesRepositoryProvider, cashdeskDaoProvider, tseTransactionDataDaoProvider, productorderRepositoryProvider, licenceRepositoryProvider, cashbookDaoProvider, paymenttypeDaoProvider, fiskalyATRepositoryProvider);
  }

  /**
   * Lets callers build the repository from ready dependencies without going through providers; get
   * uses it for its own construction.
   */
  public static ProductordercancellationRepository newInstance(
      ProductordercancellationDao productordercancellationDao,
      ProductorderDao productorderDao,
      WicashPreferencesRepository preferencesRepository, CashdeskDao cashdeskDao,
      TSETransactionDataDao tseTransactionDataDao,
      ProductorderRepository productorderRepository, LicenceRepository licenceRepository,
      CashbookDao cashbookDao, PaymenttypeDao paymenttypeDao,
      FiskalyATRepository fiskalyATRepository) {
    return new ProductordercancellationRepository(productordercancellationDao, productorderDao, preferencesRepository, cashdeskDao, tseTransactionDataDao, productorderRepository, licenceRepository, cashbookDao, paymenttypeDao, fiskalyATRepository);
  }
}
