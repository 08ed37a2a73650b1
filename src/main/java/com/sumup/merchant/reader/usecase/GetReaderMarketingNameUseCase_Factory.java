/*
 * Builds GetReaderMarketingNameUseCase objects for Dagger from an IdentityModel provider. The
 * provider is resolved again on every get() rather than once at construction, so each new use case
 * receives the provider's current IdentityModel.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReaderMarketingNameUseCase_Factory implements Factory<GetReaderMarketingNameUseCase> {
  private final Provider<IdentityModel> identityModelProvider;

  public GetReaderMarketingNameUseCase_Factory(Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  @Override
  public GetReaderMarketingNameUseCase get() {
    return newInstance(identityModelProvider.get());
  }

  /**
   * Allocates a fresh factory around the given provider on each call.
   */
  public static GetReaderMarketingNameUseCase_Factory create(
      Provider<IdentityModel> identityModelProvider) {
    return new GetReaderMarketingNameUseCase_Factory(identityModelProvider);
  }

  public static GetReaderMarketingNameUseCase newInstance(IdentityModel identityModel) {
    return new GetReaderMarketingNameUseCase(identityModel);
  }
}
