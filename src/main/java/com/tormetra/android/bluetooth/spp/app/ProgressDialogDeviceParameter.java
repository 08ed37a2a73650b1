/*
 * Describes one device the connection progress dialog waits for: its address, a display string,
 * and the IBluetoothConnectionChecker that ConnectionProgressDialogTask asks about that address.
 * BluetoothActivityExtension implements that checker interface by forwarding the question to the
 * manager.
 */
package com.tormetra.android.bluetooth.spp.app;

import com.tormetra.android.bluetooth.spp.IBluetoothConnectionChecker;

public class ProgressDialogDeviceParameter {

    private String deviceDisplay;
    private String deviceAddress;
    /**
     * Must be set before the task polls; a null checker would throw on the first connection check.
     */
    private IBluetoothConnectionChecker connectionChecker;

    public IBluetoothConnectionChecker getConnectionChecker() {
        return connectionChecker;
    }

    public void setConnectionChecker(IBluetoothConnectionChecker connectionChecker) {
        this.connectionChecker = connectionChecker;
    }

    public String getDeviceDisplay() {
        return deviceDisplay;
    }

    public void setDeviceDisplay(String deviceDisplay) {
        this.deviceDisplay = deviceDisplay;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }
}
