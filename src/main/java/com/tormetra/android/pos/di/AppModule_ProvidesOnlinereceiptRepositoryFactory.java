/*
 * Yields an OnlinereceiptRepository for Dagger by combining five dependencies: the online receipt
 * DAO, the product order DAO, the API controller, the cash desk repository and the API helper.
 * create stores their providers. get resolves each one and forwards them to the static
 * providesOnlinereceiptRepository, which calls AppModule.providesOnlinereceiptRepository and
 * rejects a null result. No value is cached here, so each get call can build a new repository
 * unless the component scopes it.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.print.OnlineReceiptAPIController;
import com.tormetra.android.pos.print.OnlineReceiptAPIHelper;
import com.tormetra.android.pos.print.OnlinereceiptDAO;
import com.tormetra.android.pos.print.OnlinereceiptRepository;
import com.tormetra.android.pos.repository.CashdeskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOnlinereceiptRepositoryFactory implements Factory<OnlinereceiptRepository> {
  private final AppModule module;

  private final Provider<OnlinereceiptDAO> onlinereceiptDAOProvider;

  private final Provider<ProductorderDao> productorderDaoProvider;

  private final Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider;

  private final Provider<CashdeskRepository> cashdeskRepositoryProvider;

  /**
   * Queried last in get; its value becomes the module method's apiHelper argument.
   */
  private final Provider<OnlineReceiptAPIHelper> apiHelperProvider;

  /**
   * Private, so create is the only entry point; every provider is kept as given and not queried
   * until get.
   */
  private AppModule_ProvidesOnlinereceiptRepositoryFactory(AppModule module,
      Provider<OnlinereceiptDAO> onlinereceiptDAOProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> apiHelperProvider) {
    this.module = module;
    this.onlinereceiptDAOProvider = onlinereceiptDAOProvider;
    this.productorderDaoProvider = productorderDaoProvider;
    this.onlineReceiptAPIControllerProvider = onlineReceiptAPIControllerProvider;
    this.cashdeskRepositoryProvider = cashdeskRepositoryProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public OnlinereceiptRepository get() {
    // Arguments are evaluated left to right, so the online receipt DAO is resolved first and the
    // API helper last; a failure in any provider aborts before the module method is called.
    return providesOnlinereceiptRepository(module, onlinereceiptDAOProvider.get(), productorderDaoProvider.get(), onlineReceiptAPIControllerProvider.get(), cashdeskRepositoryProvider.get(), apiHelperProvider.get());
  }

  public static AppModule_ProvidesOnlinereceiptRepositoryFactory create(AppModule module,
      Provider<OnlinereceiptDAO> onlinereceiptDAOProvider,
      Provider<ProductorderDao> productorderDaoProvider,
      Provider<OnlineReceiptAPIController> onlineReceiptAPIControllerProvider,
      Provider<CashdeskRepository> cashdeskRepositoryProvider,
      Provider<OnlineReceiptAPIHelper> apiHelperProvider) {
    return new AppModule_ProvidesOnlinereceiptRepositoryFactory(module, onlinereceiptDAOProvider, productorderDaoProvider, onlineReceiptAPIControllerProvider, cashdeskRepositoryProvider, apiHelperProvider);
  }

  public static OnlinereceiptRepository providesOnlinereceiptRepository(AppModule module,
      OnlinereceiptDAO onlinereceiptDAO, ProductorderDao productorderDao,
      OnlineReceiptAPIController onlineReceiptAPIController,
      CashdeskRepository cashdeskRepository, OnlineReceiptAPIHelper apiHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(module.providesOnlinereceiptRepository(onlinereceiptDAO, productorderDao, onlineReceiptAPIController, cashdeskRepository, apiHelper));
  }
}
