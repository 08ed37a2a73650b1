/*
 * Supplies TerminalApiModelProvider objects that combine an OfflineStorageManager with a
 * TerminalApiModelMapper. create or the constructor keeps both providers; get resolves storage
 * first and the mapper second, then calls newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import com.sumup.merchant.reader.offline.network.mappers.TerminalApiModelMapper;
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalApiModelProvider_Factory implements Factory<TerminalApiModelProvider> {
  private final Provider<OfflineStorageManager> offlineStorageManagerProvider;

  private final Provider<TerminalApiModelMapper> terminalApiModelMapperProvider;

  public TerminalApiModelProvider_Factory(
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<TerminalApiModelMapper> terminalApiModelMapperProvider) {
    this.offlineStorageManagerProvider = offlineStorageManagerProvider;
    this.terminalApiModelMapperProvider = terminalApiModelMapperProvider;
  }

  @Override
  public TerminalApiModelProvider get() {
    // If the mapper's provider builds a new mapper on demand, that work happens here on every
    // call, including resolving the mapper's own order model.
    return newInstance(offlineStorageManagerProvider.get(), terminalApiModelMapperProvider.get());
  }

  public static TerminalApiModelProvider_Factory create(
      Provider<OfflineStorageManager> offlineStorageManagerProvider,
      Provider<TerminalApiModelMapper> terminalApiModelMapperProvider) {
    return new TerminalApiModelProvider_Factory(offlineStorageManagerProvider, terminalApiModelMapperProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already hold a storage
   * manager and a mapper.
   */
  public static TerminalApiModelProvider newInstance(OfflineStorageManager offlineStorageManager,
      TerminalApiModelMapper terminalApiModelMapper) {
    return new TerminalApiModelProvider(offlineStorageManager, terminalApiModelMapper);
  }
}
