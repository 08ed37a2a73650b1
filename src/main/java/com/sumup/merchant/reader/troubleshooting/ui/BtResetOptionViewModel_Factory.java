/*
 * Turns two providers into BtResetOptionViewModel instances: get() takes a use case and a
 * BluetoothHelper from the providers and passes them to newInstance, which calls the view model
 * constructor. create() only forwards to this factory's constructor.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BtResetOptionViewModel. Every call to get() gives a new instance with freshly
 * provided dependencies.
 */
public final class BtResetOptionViewModel_Factory implements Factory<BtResetOptionViewModel> {
  private final Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public BtResetOptionViewModel_Factory(
      Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    this.getBtResetOptionUiModelUseCaseProvider = getBtResetOptionUiModelUseCaseProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
  }

  @Override
  public BtResetOptionViewModel get() {
    // The use case is fetched before the helper. If the first provider throws, the second is never
    // called and no view model is built.
    return newInstance(getBtResetOptionUiModelUseCaseProvider.get(), bluetoothHelperProvider.get());
  }

  public static BtResetOptionViewModel_Factory create(
      Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    return new BtResetOptionViewModel_Factory(getBtResetOptionUiModelUseCaseProvider, bluetoothHelperProvider);
  }

  /**
   * Creates the view model directly from resolved values. The parameter order must match the view
   * model constructor.
   */
  public static BtResetOptionViewModel newInstance(
      GetBtResetOptionUiModelUseCase getBtResetOptionUiModelUseCase,
      BluetoothHelper bluetoothHelper) {
    return new BtResetOptionViewModel(getBtResetOptionUiModelUseCase, bluetoothHelper);
  }
}
