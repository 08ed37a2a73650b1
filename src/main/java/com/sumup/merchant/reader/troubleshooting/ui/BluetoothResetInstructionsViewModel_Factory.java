/*
 * Creates BluetoothResetInstructionsViewModel instances through constructor injection. The factory
 * stores three providers. Each get() resolves all three and passes them to newInstance, which
 * calls the ViewModel constructor, so two get() calls yield two separate ViewModels. newInstance
 * can also be called directly with values already in hand to build a ViewModel without any
 * providers.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BluetoothResetInstructionsViewModel from three use cases, taking fresh values from the
 * providers on every get().
 */
public final class BluetoothResetInstructionsViewModel_Factory implements Factory<BluetoothResetInstructionsViewModel> {
  /**
   * The field order matches both the constructor arguments and the ViewModel constructor
   * parameters. The fragment injector differs: it puts the support URL use case before the
   * marketing name one.
   */
  private final Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  public BluetoothResetInstructionsViewModel_Factory(
      Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    this.getBluetoothResetInstructionsUiModelUseCaseProvider = getBluetoothResetInstructionsUiModelUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right. If any provider's get() throws, the providers
   * after it are not asked and no ViewModel is built.
   */
  @Override
  public BluetoothResetInstructionsViewModel get() {
    // The argument order must match the ViewModel constructor: UI model use case, marketing name
    // use case, then support URL use case.
    return newInstance(getBluetoothResetInstructionsUiModelUseCaseProvider.get(), getReaderMarketingNameUseCaseProvider.get(), getBaseSupportUrlByCountryUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory; the providers are held by reference and are not resolved
   * here.
   */
  public static BluetoothResetInstructionsViewModel_Factory create(
      Provider<GetBluetoothResetInstructionsUiModelUseCase> getBluetoothResetInstructionsUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    return new BluetoothResetInstructionsViewModel_Factory(getBluetoothResetInstructionsUiModelUseCaseProvider, getReaderMarketingNameUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider);
  }

  /**
   * This is a plain constructor call with no checks, so null arguments are passed straight to the
   * ViewModel.
   */
  public static BluetoothResetInstructionsViewModel newInstance(
      GetBluetoothResetInstructionsUiModelUseCase getBluetoothResetInstructionsUiModelUseCase,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    return new BluetoothResetInstructionsViewModel(getBluetoothResetInstructionsUiModelUseCase, getReaderMarketingNameUseCase, getBaseSupportUrlByCountryUseCase);
  }
}
