/*
 * Creates IsOfflinePaymentUseCase objects from an OfflineStatusRepository provider. get() resolves
 * the repository and constructs the use case through newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOfflinePaymentUseCase_Factory implements Factory<IsOfflinePaymentUseCase> {
  private final Provider<OfflineStatusRepository> repositoryProvider;

  public IsOfflinePaymentUseCase_Factory(Provider<OfflineStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsOfflinePaymentUseCase get() {
    // The lookup happens on this call, not at factory construction, and every call builds a new
    // use case object.
    return newInstance(repositoryProvider.get());
  }

  public static IsOfflinePaymentUseCase_Factory create(
      Provider<OfflineStatusRepository> repositoryProvider) {
    return new IsOfflinePaymentUseCase_Factory(repositoryProvider);
  }

  public static IsOfflinePaymentUseCase newInstance(OfflineStatusRepository repository) {
    return new IsOfflinePaymentUseCase(repository);
  }
}
