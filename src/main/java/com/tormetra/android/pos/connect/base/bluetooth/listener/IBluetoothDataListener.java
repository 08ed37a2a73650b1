/*
 * Callback receiving the bytes that came from the device at the given address.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

public interface IBluetoothDataListener {

    public void onDataReceived(String address, byte[] data);

}
