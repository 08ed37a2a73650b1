/*
 * Supplies OfflineTransactionInfoProvider objects to Dagger by holding four Provider handles and
 * resolving them only when get() runs. get() pulls the affiliate model, user details, offline
 * preferences manager and order model in that order. It hands them to newInstance, which calls the
 * constructor directly, while create wraps the providers into a factory.
 */
package com.sumup.merchant.reader.offline.providers;

import com.sumup.base.common.config.UserDetailsProvider;
import com.sumup.checkout.core.OrderModel;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.offline.OfflinePreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineTransactionInfoProvider_Factory implements Factory<OfflineTransactionInfoProvider> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<UserDetailsProvider> userDetailsProvider;

  private final Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

  private final Provider<OrderModel> orderModelProvider;

  public OfflineTransactionInfoProvider_Factory(
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<OrderModel> orderModelProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.offlinePreferencesManagerProvider = offlinePreferencesManagerProvider;
    this.orderModelProvider = orderModelProvider;
  }

  public static OfflineTransactionInfoProvider_Factory create(
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<UserDetailsProvider> userDetailsProvider,
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider,
      Provider<OrderModel> orderModelProvider) {
    return new OfflineTransactionInfoProvider_Factory(affiliateModelProvider, userDetailsProvider, offlinePreferencesManagerProvider, orderModelProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies. It skips the Provider
   * indirection and passes the arguments straight to the constructor without inspecting them.
   */
  public static OfflineTransactionInfoProvider newInstance(AffiliateModel affiliateModel,
      UserDetailsProvider userDetailsProvider,
      OfflinePreferencesManager offlinePreferencesManager, OrderModel orderModel) {
    return new OfflineTransactionInfoProvider(affiliateModel, userDetailsProvider, offlinePreferencesManager, orderModel);
  }

  @Override
  public OfflineTransactionInfoProvider get() {
    // Each call builds a fresh OfflineTransactionInfoProvider. Any sharing of the four inputs
    // comes from how their providers are scoped.
    return newInstance(affiliateModelProvider.get(), userDetailsProvider.get(), offlinePreferencesManagerProvider.get(), orderModelProvider.get());
  }
}
