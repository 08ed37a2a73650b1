/*
 * onBluetoothAborted is called by the abort buttons of ConnectionProgressDialogListener.
 */
package com.tormetra.android.bluetooth.spp.listener;

public interface IBluetoothEnableListener {
    void onBluetoothEnabled();
    void onBluetoothNotEnabled();
    void onBluetoothAborted();
}
