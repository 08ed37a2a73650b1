/*
 * Builds AffiliateTransactionInfoWrapper objects from an OrderModel provider and a ProductProvider
 * provider. get() pulls one value from each and forwards them to newInstance, which calls the
 * constructor; create() is the static entry point that stores the providers.
 */
package com.sumup.merchant.reader.wrappers.transaction;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.wrappers.contracts.ProductProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateTransactionInfoWrapper_Factory implements Factory<AffiliateTransactionInfoWrapper> {
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<ProductProvider> productProvider;

  public AffiliateTransactionInfoWrapper_Factory(Provider<OrderModel> orderModelProvider,
      Provider<ProductProvider> productProvider) {
    this.orderModelProvider = orderModelProvider;
    this.productProvider = productProvider;
  }

  @Override
  public AffiliateTransactionInfoWrapper get() {
    // Each call produces a new wrapper; whether the OrderModel is shared depends on its provider.
    return newInstance(orderModelProvider.get(), productProvider.get());
  }

  public static AffiliateTransactionInfoWrapper_Factory create(
      Provider<OrderModel> orderModelProvider, Provider<ProductProvider> productProvider) {
    return new AffiliateTransactionInfoWrapper_Factory(orderModelProvider, productProvider);
  }

  public static AffiliateTransactionInfoWrapper newInstance(OrderModel orderModel,
      ProductProvider productProvider) {
    // Argument order must match the AffiliateTransactionInfoWrapper constructor: order model, then
    // product provider.
    return new AffiliateTransactionInfoWrapper(orderModel, productProvider);
  }
}
