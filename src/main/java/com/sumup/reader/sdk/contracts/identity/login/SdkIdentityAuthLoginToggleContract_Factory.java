/*
 * Builds SdkIdentityAuthLoginToggleContract objects for Dagger, each wired to an
 * AffiliateDetailsProvider. get() pulls a value from the stored Provider and passes it to
 * newInstance(), which calls the constructor. create() and the public constructor are two equal
 * ways to get a factory, and each new factory holds its own Provider reference.
 */
package com.sumup.reader.sdk.contracts.identity.login;

import com.sumup.affiliate.AffiliateDetailsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkIdentityAuthLoginToggleContract_Factory implements Factory<SdkIdentityAuthLoginToggleContract> {
  private final Provider<AffiliateDetailsProvider> affiliateDetailsProvider;

  public SdkIdentityAuthLoginToggleContract_Factory(
      Provider<AffiliateDetailsProvider> affiliateDetailsProvider) {
    this.affiliateDetailsProvider = affiliateDetailsProvider;
  }

  @Override
  public SdkIdentityAuthLoginToggleContract get() {
    return newInstance(affiliateDetailsProvider.get());
  }

  public static SdkIdentityAuthLoginToggleContract_Factory create(
      Provider<AffiliateDetailsProvider> affiliateDetailsProvider) {
    return new SdkIdentityAuthLoginToggleContract_Factory(affiliateDetailsProvider);
  }

  public static SdkIdentityAuthLoginToggleContract newInstance(
      AffiliateDetailsProvider affiliateDetailsProvider) {
    return new SdkIdentityAuthLoginToggleContract(affiliateDetailsProvider);
  }
}
