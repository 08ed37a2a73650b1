/*
 * Supplies OrderingRepository instances from three DAO providers. create wraps the providers once.
 * Each later get() asks every provider for a value and passes the three values to newInstance,
 * which calls the injected constructor directly.
 */
package com.tormetra.android.pos.locationorder.repo;

import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingRepository_Factory implements Factory<OrderingRepository> {
  private final Provider<OrderingDao> orderingDaoProvider;

  private final Provider<OrderitemgoodDao> orderitemgoodDaoProvider;

  private final Provider<OrderitemstatusDao> orderitemstatusDaoProvider;

  private OrderingRepository_Factory(Provider<OrderingDao> orderingDaoProvider,
      Provider<OrderitemgoodDao> orderitemgoodDaoProvider,
      Provider<OrderitemstatusDao> orderitemstatusDaoProvider) {
    this.orderingDaoProvider = orderingDaoProvider;
    this.orderitemgoodDaoProvider = orderitemgoodDaoProvider;
    this.orderitemstatusDaoProvider = orderitemstatusDaoProvider;
  }

  // Builds a new repository on every call; whether the DAOs are shared between calls depends on
  // what each provider returns.
  @Override
  public OrderingRepository get() {
    return newInstance(orderingDaoProvider.get(), orderitemgoodDaoProvider.get(), orderitemstatusDaoProvider.get());
  }

  // This is the only way to obtain the factory, because its constructor is private.
  public static OrderingRepository_Factory create(Provider<OrderingDao> orderingDaoProvider,
      Provider<OrderitemgoodDao> orderitemgoodDaoProvider,
      Provider<OrderitemstatusDao> orderitemstatusDaoProvider) {
    return new OrderingRepository_Factory(orderingDaoProvider, orderitemgoodDaoProvider, orderitemstatusDaoProvider);
  }

  // Calls the constructor directly without any providers, taking the DAOs in the same order as the
  // constructor.
  public static OrderingRepository newInstance(OrderingDao orderingDao,
      OrderitemgoodDao orderitemgoodDao, OrderitemstatusDao orderitemstatusDao) {
    return new OrderingRepository(orderingDao, orderitemgoodDao, orderitemstatusDao);
  }
}
