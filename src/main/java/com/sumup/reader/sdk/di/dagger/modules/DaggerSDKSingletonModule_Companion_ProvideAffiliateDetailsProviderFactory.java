/*
 * Turns an AffiliateModel into the AffiliateDetailsProvider binding by delegating to
 * provideAffiliateDetailsProvider on DaggerSDKSingletonModule's companion. get() fetches the model
 * from its Provider on each call and keeps nothing, so every get() runs the module method again
 * with the current model.
 */
package com.sumup.reader.sdk.di.dagger.modules;

import com.sumup.affiliate.AffiliateDetailsProvider;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory implements Factory<AffiliateDetailsProvider> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  public DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory(
      Provider<AffiliateModel> affiliateModelProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
  }

  @Override
  public AffiliateDetailsProvider get() {
    return provideAffiliateDetailsProvider(affiliateModelProvider.get());
  }

  public static DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory create(
      Provider<AffiliateModel> affiliateModelProvider) {
    return new DaggerSDKSingletonModule_Companion_ProvideAffiliateDetailsProviderFactory(affiliateModelProvider);
  }

  public static AffiliateDetailsProvider provideAffiliateDetailsProvider(
      AffiliateModel affiliateModel) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null binding fails here at injection rather than later where the provider is used.
    return Preconditions.checkNotNullFromProvides(DaggerSDKSingletonModule.Companion.provideAffiliateDetailsProvider(affiliateModel));
  }
}
