/*
 * Supplies GetTroubleshootedReaderArrayByCountryUseCase to Dagger by resolving an IdentityModel
 * from its provider and passing it to the use case constructor. Each get() creates a new use case
 * holding whatever IdentityModel the provider returns at that moment.
 */
package com.sumup.merchant.reader.troubleshooting.usecase;

import com.sumup.identity.login.models.IdentityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTroubleshootedReaderArrayByCountryUseCase_Factory implements Factory<GetTroubleshootedReaderArrayByCountryUseCase> {
  private final Provider<IdentityModel> identityModelProvider;

  public GetTroubleshootedReaderArrayByCountryUseCase_Factory(
      Provider<IdentityModel> identityModelProvider) {
    this.identityModelProvider = identityModelProvider;
  }

  public static GetTroubleshootedReaderArrayByCountryUseCase_Factory create(
      Provider<IdentityModel> identityModelProvider) {
    return new GetTroubleshootedReaderArrayByCountryUseCase_Factory(identityModelProvider);
  }

  /**
   * Builds the use case from an IdentityModel the caller already holds, skipping the provider.
   */
  public static GetTroubleshootedReaderArrayByCountryUseCase newInstance(
      IdentityModel identityModel) {
    return new GetTroubleshootedReaderArrayByCountryUseCase(identityModel);
  }

  @Override
  public GetTroubleshootedReaderArrayByCountryUseCase get() {
    return newInstance(identityModelProvider.get());
  }
}
