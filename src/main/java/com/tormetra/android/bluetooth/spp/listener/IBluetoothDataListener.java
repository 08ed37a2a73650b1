/*
 * Hands over a byte array received for a device address.
 */
package com.tormetra.android.bluetooth.spp.listener;

public interface IBluetoothDataListener {
    void onDataReceived(String deviceAddress, byte[] data);
}
