/*
 * Callbacks for each connection state change, each identifying the device by address and then
 * name.
 */
package com.tormetra.android.bluetooth.spp.listener;

public interface IBluetoothConnectionListener {
    void onListen(String deviceAddress, String deviceName);
    void onConnected(String deviceAddress, String deviceName);
    void onConnecting(String deviceAddress, String deviceName);
    void onDisconnected(String deviceAddress, String deviceName);
    void onConnectionFailed(String deviceAddress, String deviceName);
    void onConnectionLost(String deviceAddress, String deviceName);
}
