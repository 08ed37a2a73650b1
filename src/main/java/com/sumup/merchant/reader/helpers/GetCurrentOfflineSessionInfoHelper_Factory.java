/*
 * Dagger factory for GetCurrentOfflineSessionInfoHelper, whose only dependency is a
 * GetCurrentOfflineSessionInfoUseCase. The provider is kept from create() and asked for a use case
 * on every get(), so each helper receives whatever the provider returns at that moment.
 * newInstance builds the helper directly from an existing use case.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.offline.usecase.GetCurrentOfflineSessionInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentOfflineSessionInfoHelper_Factory implements Factory<GetCurrentOfflineSessionInfoHelper> {
  private final Provider<GetCurrentOfflineSessionInfoUseCase> useCaseProvider;

  public GetCurrentOfflineSessionInfoHelper_Factory(
      Provider<GetCurrentOfflineSessionInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCurrentOfflineSessionInfoHelper get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetCurrentOfflineSessionInfoHelper_Factory create(
      Provider<GetCurrentOfflineSessionInfoUseCase> useCaseProvider) {
    return new GetCurrentOfflineSessionInfoHelper_Factory(useCaseProvider);
  }

  public static GetCurrentOfflineSessionInfoHelper newInstance(
      GetCurrentOfflineSessionInfoUseCase useCase) {
    return new GetCurrentOfflineSessionInfoHelper(useCase);
  }
}
