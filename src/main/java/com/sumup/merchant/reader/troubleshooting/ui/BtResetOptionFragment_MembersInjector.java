/*
 * Writes five fields of a BtResetOptionFragment: the reset option UI model use case, the reader
 * marketing name use case, the Bluetooth toggle use case and two Bluetooth helpers. The
 * constructor or create takes the providers. injectMembers draws one value from each and passes it
 * to a static setter that assigns the field directly. Each setter is public and static, so a
 * single field can be set on its own without the others.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper;
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;
import com.sumup.merchant.reader.usecase.ToggleBluetoothUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only providers are held, so the same injector can fill any number of fragments. Each
 * injectMembers call asks every provider again.
 */
public final class BtResetOptionFragment_MembersInjector implements MembersInjector<BtResetOptionFragment> {
  private final Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  private final Provider<ToggleBluetoothUseCase> toggleBluetoothUseCaseProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider;

  /**
   * Stores the providers in the order create passes them. No provider is called here.
   */
  public BtResetOptionFragment_MembersInjector(
      Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<ToggleBluetoothUseCase> toggleBluetoothUseCaseProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider) {
    this.getBtResetOptionUiModelUseCaseProvider = getBtResetOptionUiModelUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
    this.toggleBluetoothUseCaseProvider = toggleBluetoothUseCaseProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.bluetoothStateChangeHelperProvider = bluetoothStateChangeHelperProvider;
  }

  public static MembersInjector<BtResetOptionFragment> create(
      Provider<GetBtResetOptionUiModelUseCase> getBtResetOptionUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider,
      Provider<ToggleBluetoothUseCase> toggleBluetoothUseCaseProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<BluetoothStateChangeHelper> bluetoothStateChangeHelperProvider) {
    return new BtResetOptionFragment_MembersInjector(getBtResetOptionUiModelUseCaseProvider, getReaderMarketingNameUseCaseProvider, toggleBluetoothUseCaseProvider, bluetoothHelperProvider, bluetoothStateChangeHelperProvider);
  }

  @Override
  public void injectMembers(BtResetOptionFragment instance) {
    // The steps run in this order: UI model use case, marketing name, toggle use case, Bluetooth
    // helper, state change helper. If one provider throws, the fields after it stay unset.
    injectGetBtResetOptionUiModelUseCase(instance, getBtResetOptionUiModelUseCaseProvider.get());
    injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCaseProvider.get());
    injectToggleBluetoothUseCase(instance, toggleBluetoothUseCaseProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectBluetoothStateChangeHelper(instance, bluetoothStateChangeHelperProvider.get());
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase}.
   */
  public static void injectGetBtResetOptionUiModelUseCase(BtResetOptionFragment instance,
      GetBtResetOptionUiModelUseCase getBtResetOptionUiModelUseCase) {
    // No null check; whatever the provider returned is stored as is.
    instance.getBtResetOptionUiModelUseCase = getBtResetOptionUiModelUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase}.
   */
  public static void injectGetReaderMarketingNameUseCase(BtResetOptionFragment instance,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase) {
    // Writes the same use case type that the other fragment injectors set, but only on this
    // fragment type.
    instance.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.ToggleBluetoothUseCase}.
   */
  public static void injectToggleBluetoothUseCase(BtResetOptionFragment instance,
      ToggleBluetoothUseCase toggleBluetoothUseCase) {
    // Stores the toggle use case directly. injectMembers sets it third, before either Bluetooth
    // helper.
    instance.toggleBluetoothUseCase = toggleBluetoothUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.helpers.BluetoothHelper}.
   */
  public static void injectBluetoothHelper(BtResetOptionFragment instance,
      BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper}.
   */
  public static void injectBluetoothStateChangeHelper(BtResetOptionFragment instance,
      BluetoothStateChangeHelper bluetoothStateChangeHelper) {
    // This is the last field written by injectMembers, so the fragment holds all five values only
    // after this assignment returns.
    instance.bluetoothStateChangeHelper = bluetoothStateChangeHelper;
  }
}
