/*
 * Creates PrintWithSoloPrinterUseCase instances from a reader core manager provider and a
 * GetIsSoloPrinterConnectedUseCase provider. get resolves both and passes them through newInstance
 * to the use case constructor.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.merchant.reader.cardreader.ReaderCoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintWithSoloPrinterUseCase_Factory implements Factory<PrintWithSoloPrinterUseCase> {
  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  /**
   * The value here is a use case whose constructor takes five dependencies, one of them the same
   * ReaderCoreManager type this factory also requests.
   */
  private final Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider;

  public PrintWithSoloPrinterUseCase_Factory(
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider) {
    this.readerCoreManagerProvider = readerCoreManagerProvider;
    this.getIsSoloPrinterConnectedUseCaseProvider = getIsSoloPrinterConnectedUseCaseProvider;
  }

  /**
   * Reads both providers on every call. The reader core manager passed here and the one inside the
   * connected-check use case are the same object only if that provider returns a shared instance.
   */
  @Override
  public PrintWithSoloPrinterUseCase get() {
    return newInstance(readerCoreManagerProvider.get(), getIsSoloPrinterConnectedUseCaseProvider.get());
  }

  public static PrintWithSoloPrinterUseCase_Factory create(
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<GetIsSoloPrinterConnectedUseCase> getIsSoloPrinterConnectedUseCaseProvider) {
    return new PrintWithSoloPrinterUseCase_Factory(readerCoreManagerProvider, getIsSoloPrinterConnectedUseCaseProvider);
  }

  public static PrintWithSoloPrinterUseCase newInstance(ReaderCoreManager readerCoreManager,
      GetIsSoloPrinterConnectedUseCase getIsSoloPrinterConnectedUseCase) {
    return new PrintWithSoloPrinterUseCase(readerCoreManager, getIsSoloPrinterConnectedUseCase);
  }
}
