/*
 * An immutable snapshot of a reader's report. The constructor stores its eleven arguments
 * unchecked, and the getters hand them back exactly as given. The strings and the boxed Integer
 * and Boolean fields may be null; PinPlusReaderDevice passes null for all of them, and 0 for the
 * battery level.
 */
package com.sumup.reader.core.model;

import com.sumup.reader.core.Devices.CardReaderDevice;
import com.sumup.reader.core.pinplus.model.transferEndpoint.TransferEndpointResult;

import javax.inject.Inject;

/** What a reader reported about itself: identity, battery, firmware and how it is connected. */
public class CardReaderDeviceInfo {

    private final CardReaderDevice.DeviceId mDeviceId;
    /**
     * A plain int, so a reader that reported nothing cannot be told apart from a level of 0.
     */
    private final int mBatteryLevel;
    private final String mSerialNumber;
    private final String mFirmwareVersionString;
    /**
     * Boxed, unlike the battery level, so it can hold null, which is what PinPlusReaderDevice
     * passes.
     */
    private final Integer mFirmwareVersionInt;
    private final Integer mBaseFirmwareVersion;
    private final String mBluetoothFirmwareVersion;
    private final String mDeviceName;
    /**
     * Set independently of the DeviceId's own connection mode; nothing here keeps the two in
     * agreement.
     */
    private final ConnectionMode mConnectionMode;
    private final Boolean mIsInBornState;
    private final TransferEndpointResult mTransferEndpointResult;

    @Inject
    public CardReaderDeviceInfo(CardReaderDevice.DeviceId deviceId, int batteryLevel,
                                String serialNumber, String firmwareVersionString,
                                Integer firmwareVersionInt, Integer baseFirmwareVersion,
                                String bluetoothFirmwareVersion, String deviceName,
                                ConnectionMode connectionMode, Boolean isInBornState,
                                TransferEndpointResult transferEndpointResult) {
        mDeviceId = deviceId;
        mBatteryLevel = batteryLevel;
        mSerialNumber = serialNumber;
        mFirmwareVersionString = firmwareVersionString;
        mFirmwareVersionInt = firmwareVersionInt;
        mBaseFirmwareVersion = baseFirmwareVersion;
        mBluetoothFirmwareVersion = bluetoothFirmwareVersion;
        mDeviceName = deviceName;
        mConnectionMode = connectionMode;
        mIsInBornState = isInBornState;
        mTransferEndpointResult = transferEndpointResult;
    }

    public CardReaderDevice.DeviceId getDeviceId() { return mDeviceId; }

    public int getBatteryLevel() { return mBatteryLevel; }

    public String getSerialNumber() { return mSerialNumber; }

    public String getFirmwareVersionString() { return mFirmwareVersionString; }

    public String getDeviceName() { return mDeviceName; }

    public ConnectionMode getConnectionMode() { return mConnectionMode; }
}
