/*
 * Builds OnlinereceiptRepository instances for Dagger from providers of its five dependencies: the
 * job DAO, the product order DAO, the receipt API controller, the cash desk repository and the API
 * helper. create only stores the providers. Each get call resolves all five and hands them in
 * constructor order to newInstance, which constructs the repository. Nothing is resolved until get
 * runs, so building the factory creates no DAO or controller.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.repository.CashdeskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlinereceiptRepository_Factory implements Factory<OnlinereceiptRepository> {
  /**
   * Kept as providers rather than values, so each get call reads them anew.
   */
  private final Provider<OnlinereceiptDAO> onlinereceiptDAOProvider;

  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  private final Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider;

  private OnlinereceiptRepository_Factory(Provider<OnlinereceiptDAO> onlinereceiptDAOProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider) {
    this.onlinereceiptDAOProvider = onlinereceiptDAOProvider;
    this.productorderDaoProvider = productorderDaoProvider;
    this.onlineReceiptAPIControllerProvider = onlineReceiptAPIControllerProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.onlineReceiptAPIHelperProvider = onlineReceiptAPIHelperProvider;
  }

  @Override
  public OnlinereceiptRepository get() {
    // Returns a new repository on every call; the providers decide whether dependencies are shared
    // across calls.
    return newInstance(onlinereceiptDAOProvider.get(), productorderDaoProvider.get(), onlineReceiptAPIControllerProvider.get(), cashdeskRepositoryProvider.get(), onlineReceiptAPIHelperProvider.get());
  }

  /**
   * Public entry point for building the factory, since the constructor is private.
   */
  public static OnlinereceiptRepository_Factory create(
      Provider<OnlinereceiptDAO> onlinereceiptDAOProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> onlineReceiptAPIHelperProvider) {
    return new OnlinereceiptRepository_Factory(onlinereceiptDAOProvider, productorderDaoProvider, onlineReceiptAPIControllerProvider, cashdeskRepositoryProvider, onlineReceiptAPIHelperProvider);
  }

  /**
   * Lets code that holds the five dependencies build the repository directly, without providers.
   */
  public static OnlinereceiptRepository newInstance(OnlinereceiptDAO onlinereceiptDAO,
      ProductorderDao productorderDao, OnlineReceiptAPIController onlineReceiptAPIController,
      CashdeskRepository cashdeskRepository, OnlineReceiptAPIHelper onlineReceiptAPIHelper) {
    return new OnlinereceiptRepository(onlinereceiptDAO, productorderDao, onlineReceiptAPIController, cashdeskRepository, onlineReceiptAPIHelper);
  }
}
