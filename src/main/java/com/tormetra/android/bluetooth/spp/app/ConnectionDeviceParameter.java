/*
 * Holds one device address plus optional connection and data listener collections, and is passed
 * to BluetoothActivityExtension's connect methods. Both collections stay null until they are set
 * or until a first add creates them.
 */
package com.tormetra.android.bluetooth.spp.app;

import com.tormetra.android.bluetooth.spp.listener.IBluetoothConnectionListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothDataListener;

import java.util.ArrayList;
import java.util.Collection;

public class ConnectionDeviceParameter {

    private String deviceAddress;
    private Collection<IBluetoothConnectionListener> connectionListeners;
    private Collection<IBluetoothDataListener> dataListeners;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public Collection<IBluetoothConnectionListener> getConnectionListeners() {
        return connectionListeners;
    }

    /**
     * Stores the given collection itself, not a copy; the dialog-based connect path later adds its
     * own listener to this same collection.
     */
    public void setConnectionListeners(Collection<IBluetoothConnectionListener> connectionListeners) {
        this.connectionListeners = connectionListeners;
    }

    /**
     * Creates an ArrayList on first add, so a parameter with no listeners keeps a null collection.
     */
    public void addConnectionListener(IBluetoothConnectionListener listener) {
        if(connectionListeners == null) {
            connectionListeners = new ArrayList<>();
        }
        connectionListeners.add(listener);
    }

    public Collection<IBluetoothDataListener> getDataListeners() {
        return dataListeners;
    }

    public void setDataListeners(Collection<IBluetoothDataListener> dataListeners) {
        this.dataListeners = dataListeners;
    }

    public void addDataListener(IBluetoothDataListener listener) {
        if(dataListeners == null) {
            dataListeners = new ArrayList<>();
        }
        dataListeners.add(listener);
    }
}
