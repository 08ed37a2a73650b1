/*
 * Callbacks for the connection states of a Bluetooth device, each given that device's address and
 * name.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

public interface IBluetoothConnectionListener {

    public void onConnecting(String address, String name);
    public void onConnected(String address, String name);
    public void onConnectionFailed(String address, String name);
    public void onConnectionLost(String address, String name);
    public void onListen(String address, String name);
    public void onDisconnected(String address, String name);

}
