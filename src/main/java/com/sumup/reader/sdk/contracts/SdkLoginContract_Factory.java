/*
 * Creates SdkLoginContract objects for Dagger from two providers, one for AffiliateModel and one
 * for ReaderAffiliateHelper. create and the constructor store both, and get resolves them and
 * passes the results to newInstance.
 */
package com.sumup.reader.sdk.contracts;

import com.sumup.merchant.reader.api.ReaderAffiliateHelper;
import com.sumup.merchant.reader.models.AffiliateModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkLoginContract_Factory implements Factory<SdkLoginContract> {
  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider;

  public SdkLoginContract_Factory(Provider<AffiliateModel> affiliateModelProvider,
      Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider) {
    this.affiliateModelProvider = affiliateModelProvider;
    this.readerAffiliateHelperProvider = readerAffiliateHelperProvider;
  }

  @Override
  public SdkLoginContract get() {
    // Resolves the AffiliateModel first and the ReaderAffiliateHelper second, since Java evaluates
    // arguments left to right, then builds a new contract.
    return newInstance(affiliateModelProvider.get(), readerAffiliateHelperProvider.get());
  }

  public static SdkLoginContract_Factory create(Provider<AffiliateModel> affiliateModelProvider,
      Provider<ReaderAffiliateHelper> readerAffiliateHelperProvider) {
    return new SdkLoginContract_Factory(affiliateModelProvider, readerAffiliateHelperProvider);
  }

  /**
   * The argument order must match the constructor: affiliate model first, then helper.
   */
  public static SdkLoginContract newInstance(AffiliateModel affiliateModel,
      ReaderAffiliateHelper readerAffiliateHelper) {
    return new SdkLoginContract(affiliateModel, readerAffiliateHelper);
  }
}
