/*
 * Dagger factory that builds AffiliateUtil from an AffiliateModel and an OrderModel. create()
 * stores the two providers, and each get() pulls a value from both and passes them to newInstance.
 * Whether instances are shared therefore depends on the providers' scopes. newInstance lets
 * callers build the helper directly, without providers.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateUtil_Factory implements Factory<AffiliateUtil> {
  private final Provider<AffiliateModel> mAffiliateModelProvider;

  private final Provider<OrderModel> mOrderModelProvider;

  public AffiliateUtil_Factory(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider) {
    this.mAffiliateModelProvider = mAffiliateModelProvider;
    this.mOrderModelProvider = mOrderModelProvider;
  }

  @Override
  public AffiliateUtil get() {
    // The affiliate model is fetched before the order model, matching the constructor's parameter
    // order.
    return newInstance(mAffiliateModelProvider.get(), mOrderModelProvider.get());
  }

  public static AffiliateUtil_Factory create(Provider<AffiliateModel> mAffiliateModelProvider,
      Provider<OrderModel> mOrderModelProvider) {
    return new AffiliateUtil_Factory(mAffiliateModelProvider, mOrderModelProvider);
  }

  public static AffiliateUtil newInstance(AffiliateModel mAffiliateModel, OrderModel mOrderModel) {
    return new AffiliateUtil(mAffiliateModel, mOrderModel);
  }
}
