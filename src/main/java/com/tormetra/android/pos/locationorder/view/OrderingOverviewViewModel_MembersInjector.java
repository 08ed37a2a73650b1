/*
 * Sets the four repository fields of OrderingOverviewViewModel. An instance built with create
 * pulls every field from its provider in injectMembers. The static setters let the factory assign
 * the same fields without building an injector.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.repository.LocationRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The fields are package-visible in the view model, so this class must live in the same package to
 * assign them.
 */
public final class OrderingOverviewViewModel_MembersInjector implements MembersInjector<OrderingOverviewViewModel> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private OrderingOverviewViewModel_MembersInjector(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<OrderingOverviewViewModel> create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OrderingOverviewViewModel_MembersInjector(orderingRepositoryProvider, productviewRepositoryProvider, packingunitRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Each call fetches fresh values from all four providers and overwrites any fields set earlier.
   */
  @Override
  public void injectMembers(OrderingOverviewViewModel instance) {
    injectOrderingRepository(instance, orderingRepositoryProvider.get());
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
    injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null repository is stored as given.
   */
  public static void injectOrderingRepository(OrderingOverviewViewModel instance,
      OrderingRepository orderingRepository) {
    instance.orderingRepository = orderingRepository;
  }

  public static void injectProductviewRepository(OrderingOverviewViewModel instance,
      ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }

  public static void injectPackingunitRepository(OrderingOverviewViewModel instance,
      PackingunitRepository packingunitRepository) {
    instance.packingunitRepository = packingunitRepository;
  }

  public static void injectLocationRepository(OrderingOverviewViewModel instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
