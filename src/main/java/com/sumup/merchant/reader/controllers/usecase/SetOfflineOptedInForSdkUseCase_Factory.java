/*
 * Builds SetOfflineOptedInForSdkUseCase objects for Dagger from one stored provider of
 * OfflineOptedInRepository. Each get() pulls a repository from that provider and passes it through
 * newInstance to the use case constructor. create only wraps the provider in a new factory, and
 * newInstance builds a use case from a repository the caller already has.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.merchant.reader.repository.OfflineOptedInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOfflineOptedInForSdkUseCase_Factory implements Factory<SetOfflineOptedInForSdkUseCase> {
  private final Provider<OfflineOptedInRepository> offlineOptedInRepositoryProvider;

  public SetOfflineOptedInForSdkUseCase_Factory(
      Provider<OfflineOptedInRepository> offlineOptedInRepositoryProvider) {
    this.offlineOptedInRepositoryProvider = offlineOptedInRepositoryProvider;
  }

  @Override
  public SetOfflineOptedInForSdkUseCase get() {
    // The provider is asked again on every call, so whether repositories are shared depends on how
    // that provider is scoped.
    return newInstance(offlineOptedInRepositoryProvider.get());
  }

  public static SetOfflineOptedInForSdkUseCase_Factory create(
      Provider<OfflineOptedInRepository> offlineOptedInRepositoryProvider) {
    return new SetOfflineOptedInForSdkUseCase_Factory(offlineOptedInRepositoryProvider);
  }

  public static SetOfflineOptedInForSdkUseCase newInstance(
      OfflineOptedInRepository offlineOptedInRepository) {
    return new SetOfflineOptedInForSdkUseCase(offlineOptedInRepository);
  }
}
