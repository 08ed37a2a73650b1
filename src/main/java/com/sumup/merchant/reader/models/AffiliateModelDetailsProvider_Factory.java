/*
 * Dagger builds AffiliateModelDetailsProvider objects here: create() wraps an AffiliateModel
 * provider in a factory, get() resolves the model, and newInstance passes it straight to the
 * constructor.
 */
package com.sumup.merchant.reader.models;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new AffiliateModelDetailsProvider on each get(), wrapping whatever
 * AffiliateModel the provider returns.
 */
public final class AffiliateModelDetailsProvider_Factory implements Factory<AffiliateModelDetailsProvider> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  public AffiliateModelDetailsProvider_Factory(Provider<AffiliateModel> affiliateModelProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
  }

  @Override
  public AffiliateModelDetailsProvider get() {
    // The model is fetched again on every call, and any exception from the provider reaches the
    // caller before a wrapper is built.
    return newInstance(affiliateModelProvider.get());
  }

  public static AffiliateModelDetailsProvider_Factory create(
      Provider<AffiliateModel> affiliateModelProvider) {
    return new AffiliateModelDetailsProvider_Factory(affiliateModelProvider);
  }

  /**
   * Performs no null check on affiliateModel and only forwards it to the constructor.
   */
  public static AffiliateModelDetailsProvider newInstance(AffiliateModel affiliateModel) {
    return new AffiliateModelDetailsProvider(affiliateModel);
  }
}
