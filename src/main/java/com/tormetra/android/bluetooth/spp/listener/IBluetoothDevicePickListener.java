/*
 * Device-pick callback; here the name comes before the address, plus requestId.
 */
package com.tormetra.android.bluetooth.spp.listener;

public interface IBluetoothDevicePickListener {
    void onDevicePicked(String deviceName, String deviceAddress, String requestId);
}
