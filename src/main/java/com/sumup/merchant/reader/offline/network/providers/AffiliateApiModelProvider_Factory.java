/*
 * Creates AffiliateApiModelProvider instances from an AffiliateModel and an AppPropertiesProvider.
 * The constructor or create stores the two providers; get resolves both, affiliate model first,
 * and delegates to newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.base.common.config.AppPropertiesProvider;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateApiModelProvider_Factory implements Factory<AffiliateApiModelProvider> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<AppPropertiesProvider> appPropertiesProvider;

  public AffiliateApiModelProvider_Factory(Provider<AffiliateModel> affiliateModelProvider,
      Provider<AppPropertiesProvider> appPropertiesProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public AffiliateApiModelProvider get() {
    // Nothing is cached here: each call yields a new AffiliateApiModelProvider, and the affiliate
    // model it holds is whatever the bound provider returns at that moment.
    return newInstance(affiliateModelProvider.get(), appPropertiesProvider.get());
  }

  public static AffiliateApiModelProvider_Factory create(
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<AppPropertiesProvider> appPropertiesProvider) {
    return new AffiliateApiModelProvider_Factory(affiliateModelProvider, appPropertiesProvider);
  }

  public static AffiliateApiModelProvider newInstance(AffiliateModel affiliateModel,
      AppPropertiesProvider appPropertiesProvider) {
    return new AffiliateApiModelProvider(affiliateModel, appPropertiesProvider);
  }
}
