/*
 * Builds SdkCardReaderSetupContract objects for Dagger, passing in an AffiliateModel that is taken
 * from a provider at build time rather than when the factory is made.
 */
package com.sumup.reader.sdk.contracts;

import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkCardReaderSetupContract_Factory implements Factory<SdkCardReaderSetupContract> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  public SdkCardReaderSetupContract_Factory(Provider<AffiliateModel> affiliateModelProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
  }

  @Override
  public SdkCardReaderSetupContract get() {
    // Looks up the AffiliateModel afresh on each call, then builds a new contract through
    // newInstance.
    return newInstance(affiliateModelProvider.get());
  }

  public static SdkCardReaderSetupContract_Factory create(
      Provider<AffiliateModel> affiliateModelProvider) {
    return new SdkCardReaderSetupContract_Factory(affiliateModelProvider);
  }

  public static SdkCardReaderSetupContract newInstance(AffiliateModel affiliateModel) {
    return new SdkCardReaderSetupContract(affiliateModel);
  }
}
