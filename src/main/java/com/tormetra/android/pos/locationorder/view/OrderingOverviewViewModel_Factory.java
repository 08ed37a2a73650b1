/*
 * Builds OrderingOverviewViewModel instances for Dagger. It calls the no-argument constructor and
 * then fills the four repository fields from their providers through the static setters of
 * OrderingOverviewViewModel_MembersInjector.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider per repository; these are fixed at creation, and each get call asks them
 * again.
 */
public final class OrderingOverviewViewModel_Factory implements Factory<OrderingOverviewViewModel> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private OrderingOverviewViewModel_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public OrderingOverviewViewModel get() {
    // The constructor sets no repositories, so they must be injected right after it; until then,
    // calls such as init would hit null fields.
    OrderingOverviewViewModel instance = newInstance();
    // Every provider is queried on each get, so whether instances share a repository depends on
    // how that provider is scoped.
    OrderingOverviewViewModel_MembersInjector.injectOrderingRepository(instance, orderingRepositoryProvider.get());
    OrderingOverviewViewModel_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    OrderingOverviewViewModel_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    OrderingOverviewViewModel_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    return instance;
  }

  /**
   * Entry point Dagger uses to wire providers; the constructor is private, so this is the only way
   * to make a factory.
   */
  public static OrderingOverviewViewModel_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OrderingOverviewViewModel_Factory(orderingRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Creates the view model without dependencies; callers must inject the repositories themselves.
   */
  public static OrderingOverviewViewModel newInstance() {
    return new OrderingOverviewViewModel();
  }
}
