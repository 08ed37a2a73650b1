/*
 * No-op implementation of every IBluetoothConnectionListener callback, so subclasses override only
 * the events they need, as ConnectionProgressDialogListener does with onConnectionLost. It is
 * abstract although it declares no abstract method.
 */
package com.tormetra.android.bluetooth.spp.listener;

public abstract class EmptyBluetoothConnectionListener implements IBluetoothConnectionListener {
    @Override
    public void onListen(String deviceAddress, String deviceName) {

    }

    @Override
    public void onConnected(String deviceAddress, String deviceName) {

    }

    @Override
    public void onConnecting(String deviceAddress, String deviceName) {

    }

    @Override
    public void onDisconnected(String deviceAddress, String deviceName) {

    }

    @Override
    public void onConnectionFailed(String deviceAddress, String deviceName) {

    }

    @Override
    public void onConnectionLost(String deviceAddress, String deviceName) {

    }
}
