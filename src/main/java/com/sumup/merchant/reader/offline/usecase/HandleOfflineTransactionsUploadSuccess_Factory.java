/*
 * Assembles HandleOfflineTransactionsUploadSuccess objects from three providers: reader
 * preferences, offline storage and offline preferences. get() resolves all three at call time and
 * hands them to newInstance in that fixed order. The same class is a dependency of
 * UploadOfflineTransactionsUseCase_Factory in this package, so this factory can feed that one.
 */
package com.sumup.merchant.reader.offline.usecase;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.offline.OfflinePreferencesManager;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleOfflineTransactionsUploadSuccess_Factory implements Factory<HandleOfflineTransactionsUploadSuccess> {
  /**
   * The three provider fields are final and are set only in the constructor, so a factory always
   * resolves from the same providers.
   */
  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<OfflineStorageManager> offlineStorageManagerProvider;

  private final Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider;

  public HandleOfflineTransactionsUploadSuccess_Factory(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider) {
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.offlineStorageManagerProvider = offlineStorageManagerProvider;
    this.offlinePreferencesManagerProvider = offlinePreferencesManagerProvider;
  }

  @Override
  public HandleOfflineTransactionsUploadSuccess get() {
    // Arguments are evaluated left to right, so the providers are called in this order. If any of
    // them throws, no use case is built and the exception reaches the caller of get().
    return newInstance(readerPreferencesManagerProvider.get(), offlineStorageManagerProvider.get(), offlinePreferencesManagerProvider.get());
  }

  public static HandleOfflineTransactionsUploadSuccess_Factory create(
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<OfflinePreferencesManager> offlinePreferencesManagerProvider) {
    return new HandleOfflineTransactionsUploadSuccess_Factory(readerPreferencesManagerProvider, offlineStorageManagerProvider, offlinePreferencesManagerProvider);
  }

  /**
   * The parameter order must match the constructor, because two of the three arguments are
   * preference managers of different types, and swapping the types would not compile.
   */
  public static HandleOfflineTransactionsUploadSuccess newInstance(
      ReaderPreferencesManager readerPreferencesManager,
      OfflineStorageManager offlineStorageManager,
      OfflinePreferencesManager offlinePreferencesManager) {
    return new HandleOfflineTransactionsUploadSuccess(readerPreferencesManager, offlineStorageManager, offlinePreferencesManager);
  }
}
