/*
 * Builds TerminalApiModelMapper objects from an order model and an OfflineResultProvider supplied
 * by Dagger. create stores the two providers once; each get resolves them and calls newInstance,
 * which invokes the mapper's constructor.
 */
package com.sumup.merchant.reader.offline.network.mappers;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.offline.network.providers.OfflineResultProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalApiModelMapper_Factory implements Factory<TerminalApiModelMapper> {
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<OfflineResultProvider> offlineResultProvider;

  public TerminalApiModelMapper_Factory(Provider<OrderModel> orderModelProvider,
      Provider<OfflineResultProvider> offlineResultProvider) {
    this.orderModelProvider = orderModelProvider;
    this.offlineResultProvider = offlineResultProvider;
  }

  @Override
  public TerminalApiModelMapper get() {
    // The OrderModel is fetched on every get, so a mapper created later receives whatever order
    // object its provider returns at that time.
    return newInstance(orderModelProvider.get(), offlineResultProvider.get());
  }

  public static TerminalApiModelMapper_Factory create(Provider<OrderModel> orderModelProvider,
      Provider<OfflineResultProvider> offlineResultProvider) {
    return new TerminalApiModelMapper_Factory(orderModelProvider, offlineResultProvider);
  }

  public static TerminalApiModelMapper newInstance(OrderModel orderModel,
      OfflineResultProvider offlineResultProvider) {
    return new TerminalApiModelMapper(orderModel, offlineResultProvider);
  }
}
