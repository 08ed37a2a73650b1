/*
 * Supplies TerminalsBatchUploadRequestApiModelProvider instances, each built on a
 * TerminalsBatchUploadRequestDataApiModelProvider from the same package. The data provider is
 * stored as a Provider and only resolved inside get, which then delegates to newInstance.
 */
package com.sumup.merchant.reader.offline.network.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalsBatchUploadRequestApiModelProvider_Factory implements Factory<TerminalsBatchUploadRequestApiModelProvider> {
  /**
   * Same package type, so it needs no import; the Provider wrapper delays its creation until get
   * runs.
   */
  private final Provider<TerminalsBatchUploadRequestDataApiModelProvider> terminalsBatchUploadRequestDataApiModelProvider;

  public TerminalsBatchUploadRequestApiModelProvider_Factory(
      Provider<TerminalsBatchUploadRequestDataApiModelProvider> terminalsBatchUploadRequestDataApiModelProvider) {
    this.terminalsBatchUploadRequestDataApiModelProvider = terminalsBatchUploadRequestDataApiModelProvider;
  }

  @Override
  public TerminalsBatchUploadRequestApiModelProvider get() {
    return newInstance(terminalsBatchUploadRequestDataApiModelProvider.get());
  }

  public static TerminalsBatchUploadRequestApiModelProvider_Factory create(
      Provider<TerminalsBatchUploadRequestDataApiModelProvider> terminalsBatchUploadRequestDataApiModelProvider) {
    return new TerminalsBatchUploadRequestApiModelProvider_Factory(terminalsBatchUploadRequestDataApiModelProvider);
  }

  /**
   * Takes the resolved data provider directly, so callers can build the request provider without
   * going through Dagger.
   */
  public static TerminalsBatchUploadRequestApiModelProvider newInstance(
      TerminalsBatchUploadRequestDataApiModelProvider terminalsBatchUploadRequestDataApiModelProvider) {
    return new TerminalsBatchUploadRequestApiModelProvider(terminalsBatchUploadRequestDataApiModelProvider);
  }
}
