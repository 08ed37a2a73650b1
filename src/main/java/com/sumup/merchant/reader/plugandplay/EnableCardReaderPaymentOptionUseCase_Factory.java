/*
 * Produces EnableCardReaderPaymentOptionUseCase for Dagger, combining a ReaderConfigurationModel
 * with an rpcReaderManager. The two providers are kept for the factory's lifetime. Each get()
 * resolves them, configuration model first, and forwards both to newInstance, which constructs a
 * new use case.
 */
package com.sumup.merchant.reader.plugandplay;

import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.network.rpcReaderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableCardReaderPaymentOptionUseCase_Factory implements Factory<EnableCardReaderPaymentOptionUseCase> {
  private final Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

  private final Provider<rpcReaderManager> rpcReaderManagerProvider;

  public EnableCardReaderPaymentOptionUseCase_Factory(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider) {
    this.readerConfigurationModelProvider = readerConfigurationModelProvider;
    this.rpcReaderManagerProvider = rpcReaderManagerProvider;
  }

  @Override
  public EnableCardReaderPaymentOptionUseCase get() {
    return newInstance(readerConfigurationModelProvider.get(), rpcReaderManagerProvider.get());
  }

  public static EnableCardReaderPaymentOptionUseCase_Factory create(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider) {
    return new EnableCardReaderPaymentOptionUseCase_Factory(readerConfigurationModelProvider, rpcReaderManagerProvider);
  }

  /**
   * newInstance is the only place the constructor is called, so a change to the use case's
   * constructor parameters needs matching changes here, in get() and in create.
   */
  public static EnableCardReaderPaymentOptionUseCase newInstance(
      ReaderConfigurationModel readerConfigurationModel, rpcReaderManager rpcReaderManager) {
    return new EnableCardReaderPaymentOptionUseCase(readerConfigurationModel, rpcReaderManager);
  }
}
