/*
 * Builds GetCardReaderPageAvailableUseCase objects for Dagger from three providers: a card reader
 * tile helper, a reader configuration model and a config provider. create() wraps the providers in
 * a new factory. get() pulls one value from each provider, in that order, and passes them to
 * newInstance(), which calls the use case constructor. Nothing is cached, so every get() yields a
 * new use case.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.base.common.config.ConfigProvider;
import com.sumup.merchant.reader.helpers.CardReaderTileHelper;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardReaderPageAvailableUseCase_Factory implements Factory<GetCardReaderPageAvailableUseCase> {
  private final Provider<CardReaderTileHelper> cardReaderTileHelperProvider;

  private final Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

  private final Provider<ConfigProvider> configProvider;

  public GetCardReaderPageAvailableUseCase_Factory(
      Provider<CardReaderTileHelper> cardReaderTileHelperProvider,
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<ConfigProvider> configProvider) {
    this.cardReaderTileHelperProvider = cardReaderTileHelperProvider;
    this.readerConfigurationModelProvider = readerConfigurationModelProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetCardReaderPageAvailableUseCase get() {
    // The argument order must match the constructor parameters. The providers are resolved at call
    // time, not when the factory is built.
    return newInstance(cardReaderTileHelperProvider.get(), readerConfigurationModelProvider.get(), configProvider.get());
  }

  public static GetCardReaderPageAvailableUseCase_Factory create(
      Provider<CardReaderTileHelper> cardReaderTileHelperProvider,
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<ConfigProvider> configProvider) {
    return new GetCardReaderPageAvailableUseCase_Factory(cardReaderTileHelperProvider, readerConfigurationModelProvider, configProvider);
  }

  /**
   * Lets callers supply already-resolved dependencies without any providers.
   */
  public static GetCardReaderPageAvailableUseCase newInstance(
      CardReaderTileHelper cardReaderTileHelper, ReaderConfigurationModel readerConfigurationModel,
      ConfigProvider configProvider) {
    return new GetCardReaderPageAvailableUseCase(cardReaderTileHelper, readerConfigurationModel, configProvider);
  }
}
