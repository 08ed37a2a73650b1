/*
 * Yields an OrderingRepository for Dagger from three DAOs: the ordering DAO, the order item good
 * DAO and the order item status DAO, each pulled from its own provider when get runs. The factory
 * only stores the module and the providers that create receives. It forwards through the static
 * providesOrderingRepository, which also works with already-built DAOs and throws a
 * NullPointerException if the module returns null.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesOrderingRepositoryFactory implements Factory<OrderingRepository> {
  private final AppModule module;

  private final Provider<OrderingDao> orderingDaoProvider;

  private final Provider<OrderitemgoodDao> orderitemgoodDaoProvider;

  private final Provider<OrderitemstatusDao> orderitemstatusDaoProvider;

  /**
   * Private, so create is the only way to obtain a factory; no provider is touched until get.
   */
  private AppModule_ProvidesOrderingRepositoryFactory(AppModule module,
      Provider<OrderingDao> orderingDaoProvider,
      Provider<OrderitemgoodDao> orderitemgoodDaoProvider,
      Provider<OrderitemstatusDao> orderitemstatusDaoProvider) {
    this.module = module;
    this.orderingDaoProvider = orderingDaoProvider;
    this.orderitemgoodDaoProvider = orderitemgoodDaoProvider;
    this.orderitemstatusDaoProvider = orderitemstatusDaoProvider;
  }

  @Override
  public OrderingRepository get() {
    // The providers are asked in argument order, ordering DAO first, and none of the results is
    // kept after the repository is built.
    return providesOrderingRepository(module, orderingDaoProvider.get(), orderitemgoodDaoProvider.get(), orderitemstatusDaoProvider.get());
  }

  public static AppModule_ProvidesOrderingRepositoryFactory create(AppModule module,
      Provider<OrderingDao> orderingDaoProvider,
      Provider<OrderitemgoodDao> orderitemgoodDaoProvider,
      Provider<OrderitemstatusDao> orderitemstatusDaoProvider) {
    return new AppModule_ProvidesOrderingRepositoryFactory(module, orderingDaoProvider, orderitemgoodDaoProvider, orderitemstatusDaoProvider);
  }

  public static OrderingRepository providesOrderingRepository(AppModule module,
      OrderingDao orderingDao, OrderitemgoodDao orderitemgoodDao,
      OrderitemstatusDao orderitemstatusDao) {
    return Preconditions.checkNotNullFromProvides(module.providesOrderingRepository(orderingDao, orderitemgoodDao, orderitemstatusDao));
  }
}
