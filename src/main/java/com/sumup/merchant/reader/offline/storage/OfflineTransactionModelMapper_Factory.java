/*
 * Builds OfflineTransactionModelMapper objects for the dependency graph from three injected
 * providers. create() stores them, and get() resolves each one and passes the values to
 * newInstance(), the only direct constructor call, which can also be used without providers.
 */
package com.sumup.merchant.reader.offline.storage;

import com.sumup.base.common.location.LocationManager;
import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OfflineTransactionModelMapper; argument order is affiliate model, order model,
 * location manager.
 */
public final class OfflineTransactionModelMapper_Factory implements Factory<OfflineTransactionModelMapper> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Only stores the three providers and resolves none of them here, so building the factory
   * creates no AffiliateModel, OrderModel or LocationManager.
   */
  public OfflineTransactionModelMapper_Factory(
      Provider<AffiliateModel> affiliateModelProvider, Provider<OrderModel> orderModelProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
    this.orderModelProvider = orderModelProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static OfflineTransactionModelMapper_Factory create(
      Provider<AffiliateModel> affiliateModelProvider, Provider<OrderModel> orderModelProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new OfflineTransactionModelMapper_Factory(affiliateModelProvider, orderModelProvider, locationManagerProvider);
  }

  /**
   * Parameter order must follow the mapper's constructor; AffiliateModel, OrderModel and
   * LocationManager are distinct types, so reordering them fails to compile rather than swapping
   * values.
   */
  public static OfflineTransactionModelMapper newInstance(AffiliateModel affiliateModel,
      OrderModel orderModel, LocationManager locationManager) {
    return new OfflineTransactionModelMapper(affiliateModel, orderModel, locationManager);
  }

  @Override
  public OfflineTransactionModelMapper get() {
    // Each get() builds a new mapper and asks all three providers again.
    return newInstance(affiliateModelProvider.get(), orderModelProvider.get(), locationManagerProvider.get());
  }
}
