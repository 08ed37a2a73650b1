/*
 * Builds GetIsSoloPrinterConnectedUseCase instances from five providers: reader core manager,
 * reader preferences, Solo USB identifier, Bluetooth helper and a WakeupCardReaderUseCase. get
 * resolves the five providers and forwards their values through newInstance to the use case
 * constructor. The factory keeps no other state.
 */
package com.sumup.merchant.reader.controllers.usecase;

import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.helpers.BluetoothHelper;
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsSoloPrinterConnectedUseCase_Factory implements Factory<GetIsSoloPrinterConnectedUseCase> {
  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * WakeupCardReaderUseCase sits in this same package, so building this use case also depends on
   * another use case being resolvable in the graph, not only on helpers and managers.
   */
  private final Provider<WakeupCardReaderUseCase> wakeupCardReaderUseCaseProvider;

  public GetIsSoloPrinterConnectedUseCase_Factory(
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<WakeupCardReaderUseCase> wakeupCardReaderUseCaseProvider) {
    this.readerCoreManagerProvider = readerCoreManagerProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.wakeupCardReaderUseCaseProvider = wakeupCardReaderUseCaseProvider;
  }

  /**
   * Requests all five providers on every call and returns a new use case each time; dependencies
   * are shared only through what the providers return.
   */
  @Override
  public GetIsSoloPrinterConnectedUseCase get() {
    return newInstance(readerCoreManagerProvider.get(), readerPreferencesManagerProvider.get(), soloUsbIdentifierProvider.get(), bluetoothHelperProvider.get(), wakeupCardReaderUseCaseProvider.get());
  }

  /**
   * Interchangeable with the constructor: same five providers, same order.
   */
  public static GetIsSoloPrinterConnectedUseCase_Factory create(
      Provider<ReaderCoreManager> readerCoreManagerProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<WakeupCardReaderUseCase> wakeupCardReaderUseCaseProvider) {
    return new GetIsSoloPrinterConnectedUseCase_Factory(readerCoreManagerProvider, readerPreferencesManagerProvider, soloUsbIdentifierProvider, bluetoothHelperProvider, wakeupCardReaderUseCaseProvider);
  }

  /**
   * Builds the use case directly from supplied values. The argument order mirrors the constructor,
   * and every parameter type is distinct.
   */
  public static GetIsSoloPrinterConnectedUseCase newInstance(ReaderCoreManager readerCoreManager,
      ReaderPreferencesManager readerPreferencesManager, SoloUsbIdentifier soloUsbIdentifier,
      BluetoothHelper bluetoothHelper, WakeupCardReaderUseCase wakeupCardReaderUseCase) {
    return new GetIsSoloPrinterConnectedUseCase(readerCoreManager, readerPreferencesManager, soloUsbIdentifier, bluetoothHelper, wakeupCardReaderUseCase);
  }
}
