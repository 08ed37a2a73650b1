/*
 * No-op implementation of every IBluetoothConnectionListener callback, so subclasses override only
 * the events they care about, as ConnectionProgressDialogListener does with onConnectionLost.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

public abstract class EmptyBluetoothConnectionListener implements IBluetoothConnectionListener {

    @Override
    public void onConnecting(String address, String name) {}

    @Override
    public void onConnected(String address, String name) {}

    @Override
    public void onConnectionFailed(String address, String name) {}

    @Override
    public void onConnectionLost(String address, String name) {}

    @Override
    public void onListen(String address, String name) {}

    @Override
    public void onDisconnected(String address, String name) {}

}
