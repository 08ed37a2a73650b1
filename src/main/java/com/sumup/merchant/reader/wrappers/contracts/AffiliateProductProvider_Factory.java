/*
 * Builds AffiliateProductProvider objects from an OrderModel provider and a
 * GetAffiliatePriceUseCase provider. create() wraps the two providers; get() pulls one value from
 * each and passes them to newInstance, which calls the constructor.
 */
package com.sumup.merchant.reader.wrappers.contracts;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.usecase.GetAffiliatePriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateProductProvider_Factory implements Factory<AffiliateProductProvider> {
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<GetAffiliatePriceUseCase> getAffiliatePriceUseCaseProvider;

  public AffiliateProductProvider_Factory(Provider<OrderModel> orderModelProvider,
      Provider<GetAffiliatePriceUseCase> getAffiliatePriceUseCaseProvider) {
    this.orderModelProvider = orderModelProvider;
    this.getAffiliatePriceUseCaseProvider = getAffiliatePriceUseCaseProvider;
  }

  @Override
  public AffiliateProductProvider get() {
    // Arguments go in constructor order, order model first. Each call builds a new
    // AffiliateProductProvider.
    return newInstance(orderModelProvider.get(), getAffiliatePriceUseCaseProvider.get());
  }

  public static AffiliateProductProvider_Factory create(
      Provider<OrderModel> orderModelProvider,
      Provider<GetAffiliatePriceUseCase> getAffiliatePriceUseCaseProvider) {
    return new AffiliateProductProvider_Factory(orderModelProvider, getAffiliatePriceUseCaseProvider);
  }

  public static AffiliateProductProvider newInstance(OrderModel orderModel,
      GetAffiliatePriceUseCase getAffiliatePriceUseCase) {
    // Lets callers that already hold both values build the object without providers.
    return new AffiliateProductProvider(orderModel, getAffiliatePriceUseCase);
  }
}
