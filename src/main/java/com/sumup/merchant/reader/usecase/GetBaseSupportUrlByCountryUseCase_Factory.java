/*
 * Builds GetBaseSupportUrlByCountryUseCase objects for Dagger from an IdentityModel provider. The
 * provider is stored at construction but is queried only when get() runs, so each get() wraps the
 * IdentityModel the provider yields at that moment in a new use case.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseSupportUrlByCountryUseCase_Factory implements Factory<GetBaseSupportUrlByCountryUseCase> {
  private final Provider<IdentityModel> identityModelProvider;

  public GetBaseSupportUrlByCountryUseCase_Factory(Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  @Override
  public GetBaseSupportUrlByCountryUseCase get() {
    return newInstance(identityModelProvider.get());
  }

  public static GetBaseSupportUrlByCountryUseCase_Factory create(
      Provider<IdentityModel> identityModelProvider) {
    return new GetBaseSupportUrlByCountryUseCase_Factory(identityModelProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an IdentityModel.
   */
  public static GetBaseSupportUrlByCountryUseCase newInstance(IdentityModel identityModel) {
    return new GetBaseSupportUrlByCountryUseCase(identityModel);
  }
}
