/*
 * Creates BluetoothSetupInstructionsViewModel instances. The factory keeps two providers. Each
 * get() resolves both, left to right, and passes the results to newInstance, which calls the
 * ViewModel constructor, so every get() returns a separate ViewModel.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BluetoothSetupInstructionsViewModel from the setup UI model and support URL use cases,
 * resolved again on every get().
 */
public final class BluetoothSetupInstructionsViewModel_Factory implements Factory<BluetoothSetupInstructionsViewModel> {
  /**
   * Set once in the constructor and never reassigned; the factory holds no other state.
   */
  private final Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider;

  private final Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider;

  public BluetoothSetupInstructionsViewModel_Factory(
      Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    this.getBluetoothSetupInstructionsUiModelUseCaseProvider = getBluetoothSetupInstructionsUiModelUseCaseProvider;
    this.getBaseSupportUrlByCountryUseCaseProvider = getBaseSupportUrlByCountryUseCaseProvider;
  }

  /**
   * If the first provider throws, the second is never asked and no ViewModel is made.
   */
  @Override
  public BluetoothSetupInstructionsViewModel get() {
    // The provider order must match the ViewModel constructor's parameter order.
    return newInstance(getBluetoothSetupInstructionsUiModelUseCaseProvider.get(), getBaseSupportUrlByCountryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; neither provider is resolved until get().
   */
  public static BluetoothSetupInstructionsViewModel_Factory create(
      Provider<GetBluetoothSetupInstructionsUiModelUseCase> getBluetoothSetupInstructionsUiModelUseCaseProvider,
      Provider<GetBaseSupportUrlByCountryUseCase> getBaseSupportUrlByCountryUseCaseProvider) {
    return new BluetoothSetupInstructionsViewModel_Factory(getBluetoothSetupInstructionsUiModelUseCaseProvider, getBaseSupportUrlByCountryUseCaseProvider);
  }

  /**
   * Builds a ViewModel from values already in hand, bypassing the providers. The arguments reach
   * the constructor unchecked, nulls included.
   */
  public static BluetoothSetupInstructionsViewModel newInstance(
      GetBluetoothSetupInstructionsUiModelUseCase getBluetoothSetupInstructionsUiModelUseCase,
      GetBaseSupportUrlByCountryUseCase getBaseSupportUrlByCountryUseCase) {
    return new BluetoothSetupInstructionsViewModel(getBluetoothSetupInstructionsUiModelUseCase, getBaseSupportUrlByCountryUseCase);
  }
}
