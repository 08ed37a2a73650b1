/*
 * Supplies CardReaderDeviceInfo objects through Dagger's Factory interface. The constructor or the
 * static create() stores eleven providers. get() resolves them in turn and hands the values to
 * newInstance, which calls the CardReaderDeviceInfo constructor. The factory holds nothing but
 * final provider references, so one instance can serve any number of get() calls. newInstance can
 * also be called on its own when the values are already at hand. Whether two results share values
 * depends only on what the providers return.
 */
package com.sumup.reader.core.model;

import com.sumup.reader.core.Devices.CardReaderDevice;
import com.sumup.reader.core.pinplus.model.transferEndpoint.TransferEndpointResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CardReaderDeviceInfo from eleven separate providers; a fresh value is read from each
 * provider on every get().
 */
public final class CardReaderDeviceInfo_Factory implements Factory<CardReaderDeviceInfo> {
  /**
   * Gives the device id, which is the first argument of newInstance and of the
   * CardReaderDeviceInfo constructor.
   */
  private final Provider<CardReaderDevice.DeviceId> deviceIdProvider;

  private final Provider<Integer> batteryLevelProvider;

  /**
   * serialNumber, firmwareVersionString, bluetoothFirmwareVersion and deviceName all come from
   * Provider<String> fields, so their wiring can only be checked by position, not by type.
   */
  private final Provider<String> serialNumberProvider;

  private final Provider<String> firmwareVersionStringProvider;

  private final Provider<Integer> firmwareVersionIntProvider;

  private final Provider<Integer> baseFirmwareVersionProvider;

  private final Provider<String> bluetoothFirmwareVersionProvider;

  private final Provider<String> deviceNameProvider;

  /**
   * The connection mode is passed through unchanged; this class does not inspect it.
   */
  private final Provider<ConnectionMode> connectionModeProvider;

  private final Provider<Boolean> isInBornStateProvider;

  private final Provider<TransferEndpointResult> transferEndpointResultProvider;

  /**
   * Only keeps the references; no provider is called here, so each value is taken as it stands
   * when get() runs.
   */
  public CardReaderDeviceInfo_Factory(Provider<CardReaderDevice.DeviceId> deviceIdProvider,
      Provider<Integer> batteryLevelProvider, Provider<String> serialNumberProvider,
      Provider<String> firmwareVersionStringProvider,
      Provider<Integer> firmwareVersionIntProvider,
      Provider<Integer> baseFirmwareVersionProvider,
      Provider<String> bluetoothFirmwareVersionProvider, Provider<String> deviceNameProvider,
      Provider<ConnectionMode> connectionModeProvider, Provider<Boolean> isInBornStateProvider,
      Provider<TransferEndpointResult> transferEndpointResultProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.batteryLevelProvider = batteryLevelProvider;
    this.serialNumberProvider = serialNumberProvider;
    this.firmwareVersionStringProvider = firmwareVersionStringProvider;
    this.firmwareVersionIntProvider = firmwareVersionIntProvider;
    this.baseFirmwareVersionProvider = baseFirmwareVersionProvider;
    this.bluetoothFirmwareVersionProvider = bluetoothFirmwareVersionProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.connectionModeProvider = connectionModeProvider;
    this.isInBornStateProvider = isInBornStateProvider;
    this.transferEndpointResultProvider = transferEndpointResultProvider;
  }

  /**
   * Java evaluates the arguments left to right, so deviceIdProvider is asked first. If any
   * provider throws, the ones after it are not asked and no object is built.
   */
  @Override
  public CardReaderDeviceInfo get() {
    // Argument order must match newInstance exactly; several neighbours share a type (String,
    // Integer), so a swap would compile yet mix fields.
    return newInstance(deviceIdProvider.get(), batteryLevelProvider.get(), serialNumberProvider.get(), firmwareVersionStringProvider.get(), firmwareVersionIntProvider.get(), baseFirmwareVersionProvider.get(), bluetoothFirmwareVersionProvider.get(), deviceNameProvider.get(), connectionModeProvider.get(), isInBornStateProvider.get(), transferEndpointResultProvider.get());
  }

  /**
   * Same as the constructor. It forwards its eleven providers by position, so its parameter order
   * has to stay identical to the constructor's.
   */
  public static CardReaderDeviceInfo_Factory create(
      Provider<CardReaderDevice.DeviceId> deviceIdProvider,
      Provider<Integer> batteryLevelProvider, Provider<String> serialNumberProvider,
      Provider<String> firmwareVersionStringProvider,
      Provider<Integer> firmwareVersionIntProvider,
      Provider<Integer> baseFirmwareVersionProvider,
      Provider<String> bluetoothFirmwareVersionProvider, Provider<String> deviceNameProvider,
      Provider<ConnectionMode> connectionModeProvider, Provider<Boolean> isInBornStateProvider,
      Provider<TransferEndpointResult> transferEndpointResultProvider) {
    return new CardReaderDeviceInfo_Factory(deviceIdProvider, batteryLevelProvider, serialNumberProvider, firmwareVersionStringProvider, firmwareVersionIntProvider, baseFirmwareVersionProvider, bluetoothFirmwareVersionProvider, deviceNameProvider, connectionModeProvider, isInBornStateProvider, transferEndpointResultProvider);
  }

  /**
   * batteryLevel is a primitive int while its provider yields Integer, so a null battery level
   * throws on unboxing; the other Integer and Boolean arguments may stay null.
   */
  public static CardReaderDeviceInfo newInstance(CardReaderDevice.DeviceId deviceId,
      int batteryLevel, String serialNumber, String firmwareVersionString, Integer firmwareVersionInt,
      Integer baseFirmwareVersion, String bluetoothFirmwareVersion, String deviceName,
      ConnectionMode connectionMode, Boolean isInBornState,
      TransferEndpointResult transferEndpointResult) {
    // The arguments keep the same positions in the CardReaderDeviceInfo constructor. batteryLevel
    // is already an int here, so any unboxing happened at the caller.
    return new CardReaderDeviceInfo(deviceId, batteryLevel, serialNumber, firmwareVersionString, firmwareVersionInt, baseFirmwareVersion, bluetoothFirmwareVersion, deviceName, connectionMode, isInBornState, transferEndpointResult);
  }
}
