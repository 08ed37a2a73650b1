/*
 * Produces GetCurrentOfflineSessionInfoUseCase objects backed by an OfflineStorageManager
 * provider. get() resolves the storage manager and passes it to the constructor through
 * newInstance.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentOfflineSessionInfoUseCase_Factory implements Factory<GetCurrentOfflineSessionInfoUseCase> {
  private final Provider<OfflineStorageManager> storageManagerProvider;

  public GetCurrentOfflineSessionInfoUseCase_Factory(
      Provider<OfflineStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetCurrentOfflineSessionInfoUseCase get() {
    // The storage manager is requested from the provider on every call. Each call still yields a
    // new use case object, whether or not the provider returns the same manager each time.
    return newInstance(storageManagerProvider.get());
  }

  public static GetCurrentOfflineSessionInfoUseCase_Factory create(
      Provider<OfflineStorageManager> storageManagerProvider) {
    return new GetCurrentOfflineSessionInfoUseCase_Factory(storageManagerProvider);
  }

  public static GetCurrentOfflineSessionInfoUseCase newInstance(
      OfflineStorageManager storageManager) {
    return new GetCurrentOfflineSessionInfoUseCase(storageManager);
  }
}
