/*
 * Outcome callbacks for enabling Bluetooth; the connection dialogs' Abort button calls
 * onBluetoothAborted.
 */
package com.tormetra.android.pos.connect.base.bluetooth.listener;

public interface IBluetoothEnableListener {

    public void onBluetoothEnabled();

    public void onBluetoothNotEnabled();

    public void onBluetoothAborted();

}
