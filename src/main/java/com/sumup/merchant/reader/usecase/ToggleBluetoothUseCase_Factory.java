/*
 * Builds ToggleBluetoothUseCase objects for Dagger around a BluetoothHelper provider. Each get()
 * resolves the provider afresh and constructs a new use case, so the factory keeps no
 * BluetoothHelper or use case between calls.
 */
package com.sumup.merchant.reader.usecase;

import com.sumup.merchant.reader.helpers.BluetoothHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleBluetoothUseCase_Factory implements Factory<ToggleBluetoothUseCase> {
  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  public ToggleBluetoothUseCase_Factory(Provider<BluetoothHelper> bluetoothHelperProvider) {
    this.bluetoothHelperProvider = bluetoothHelperProvider;
  }

  @Override
  public ToggleBluetoothUseCase get() {
    return newInstance(bluetoothHelperProvider.get());
  }

  public static ToggleBluetoothUseCase_Factory create(
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    return new ToggleBluetoothUseCase_Factory(bluetoothHelperProvider);
  }

  /**
   * Direct construction path that takes an already-resolved BluetoothHelper.
   */
  public static ToggleBluetoothUseCase newInstance(BluetoothHelper bluetoothHelper) {
    return new ToggleBluetoothUseCase(bluetoothHelper);
  }
}
