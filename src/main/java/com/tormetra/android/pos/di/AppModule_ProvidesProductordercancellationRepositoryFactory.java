/*
 * Supplies a ProductordercancellationRepository to Dagger by keeping the AppModule and ten
 * providers and, on each get(), resolving all ten in field order and passing them to
 * AppModule.providesProductordercancellationRepository. One of its inputs is a
 * ProductorderRepository taken from its own provider, so a cancellation repository can only be
 * built when that repository can be obtained as well. The static
 * providesProductordercancellationRepository is the one place the module method is called, and it
 * adds the non-null check that both get() and direct callers rely on.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.dao.ProductordercancellationDao;
import com.tormetra.android.pos.dao.TSETransactionDataDao;
import com.tormetra.android.pos.repository.FiskalyATRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductordercancellationRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesProductordercancellationRepositoryFactory implements Factory<ProductordercancellationRepository> {
  private final AppModule module;

  private final Provider<ProductordercancellationDao> productordercancellationDaoProvider;

  private final Provider<ProductorderDao> productorderDaoProvider;

  /**
   * Holds the WicashPreferencesRepository provider; it is named preferencesRepositoryProvider here
   * but feeds the parameter called wicashPreferencesRepository in the static method, so match the
   * two by position, not by name.
   */
  private final Provider<WicashPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CashdeskDao> cashdeskDaoProvider;

  private final Provider<TSETransactionDataDao> tseTransactionDataDaoProvider;

  /**
   * Queried inside get() for a ProductorderRepository; any exception thrown while producing it
   * propagates out of this factory's get() before the module method runs.
   */
  private final Provider<ProductorderRepository> productorderRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<CashbookDao> cashbookDaoProvider;

  private final Provider<PaymenttypeDao> paymenttypeDaoProvider;

  private final Provider<FiskalyATRepository> fiskalyATRepositoryProvider;

  /**
   * Private, reached only through create; the argument order must match the field order used in
   * get() and the parameter order of the static method.
   */
  private AppModule_ProvidesProductordercancellationRepositoryFactory(AppModule module,
      Provider<ProductordercancellationDao> productordercancellationDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    this.module = module;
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
    // No caching: each call queries all ten providers again, left to right from
    // productordercancellationDaoProvider to fiskalyATRepositoryProvider, then runs the module
    // method, so repeated calls may yield distinct repositories unless the module method or the
    // bindings share one.
    return providesProductordercancellationRepository(module, productordercancellationDaoProvider.get(), productorderDaoProvider.get(), preferencesRepositoryProvider.get(), cashdeskDaoProvider.get(), tseTransactionDataDaoProvider.get(), productorderRepositoryProvider.get(), licenceRepositoryProvider.get(), cashbookDaoProvider.get(), paymenttypeDaoProvider.get(), fiskalyATRepositoryProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static AppModule_ProvidesProductordercancellationRepositoryFactory create(
      AppModule module,
      Provider<ProductordercancellationDao> productordercancellationDaoProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<WicashPreferencesRepository> preferencesRepositoryProvider,
      Provider<CashdeskDao> cashdeskDaoProvider,
      Provider<TSETransactionDataDao> tseTransactionDataDaoProvider,
      Provider<ProductorderRepository> productorderRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<CashbookDao> cashbookDaoProvider,
      Provider<PaymenttypeDao> paymenttypeDaoProvider,
      Provider<FiskalyATRepository> fiskalyATRepositoryProvider) {
    return new AppModule_ProvidesProductordercancellationRepositoryFactory(module, productordercancellationDaoProvider, productorderDaoProvider, preferencesRepositoryProvider, cashdeskDaoProvider, tseTransactionDataDaoProvider, productorderRepositoryProvider, licenceRepositoryProvider, cashbookDaoProvider, paymenttypeDaoProvider, fiskalyATRepositoryProvider);
  }

  public static ProductordercancellationRepository providesProductordercancellationRepository(
      AppModule instance, ProductordercancellationDao productordercancellationDao,
      ProductorderDao productorderDao, WicashPreferencesRepository wicashPreferencesRepository,
      CashdeskDao cashdeskDao, TSETransactionDataDao tseTransactionDataDao,
      ProductorderRepository productorderRepository, LicenceRepository licenceRepository,
      CashbookDao cashbookDao, PaymenttypeDao paymenttypeDao,
      FiskalyATRepository fiskalyATRepository) {
    // A null from the module method raises a NullPointerException here via
    // checkNotNullFromProvides, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductordercancellationRepository(productordercancellationDao, productorderDao, wicashPreferencesRepository, cashdeskDao, tseTransactionDataDao, productorderRepository, licenceRepository, cashbookDao, paymenttypeDao, fiskalyATRepository));
  }
}
