/*
 * Wraps what BluetoothManager.getInstance() returns so an activity can drive Bluetooth through one
 * object: availability, pairing lookups and device picking, connecting, disconnecting and
 * per-address listener management are forwarded, with the activity passed wherever the manager
 * call takes one. The connect overloads that take a ProgressDialogParameter build a
 * ConnectionProgressDialogListener and append it to each device's connection listeners before
 * connecting. onActivityResult turns the results of the enable-Bluetooth and device-pick requests
 * back into calls on the activity, if it implements the matching listener interface. The only
 * state held is the activity.
 */
package com.tormetra.android.bluetooth.spp.app;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.tormetra.android.bluetooth.spp.BluetoothManager;
import com.tormetra.android.bluetooth.spp.IBluetoothConnectionChecker;
import com.tormetra.android.bluetooth.spp.listener.ConnectionProgressDialogListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothConnectionListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothDataListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothDevicePickListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothEnableListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The bound makes the activity both an Activity, for manager calls that need one, and an
 * IBluetoothActivity, so getActivity returns it with both types.
 */
public class BluetoothActivityExtension<T extends Activity & IBluetoothActivity> implements IBluetoothConnectionChecker {

    private T activity;

    public BluetoothActivityExtension(T activity) {
        this.activity = activity;
    }

    public T getActivity() {
        return activity;
    }

    /**
     * Looked up on every call instead of cached in a field, so each method acts on whatever
     * getInstance() returns at that moment.
     */
    public BluetoothManager getManager() {
        return BluetoothManager.getInstance();
    }

    public boolean isBluetoothAvailable() {
        return getManager().isBluetoothAvailable();
    }

    public boolean isBluetoothEnabled() {
        return getManager().isBluetoothEnabled();
    }

    public void enableBluetooth() {
        getManager().enableBluetooth(activity);
    }

    public void openBluetoothSettings() {
        getManager().openBluetoothSettings(activity);
    }

    //--- paired devices

    public Set<BluetoothDevice> getPairedDevices() {
        return getManager().getPairedDevices();
    }

    public List<String> getPairedDevicesNames() {
        return getManager().getPairedDevicesNames();
    }

    public List<String> getPairedDevicesAddresses() {
        return getManager().getPairedDevicesAddresses();
    }

    public BluetoothDevice getPairedDeviceByAddress(String deviceAddress) {
        return getManager().getPairedDeviceByAddress(deviceAddress);
    }

    public BluetoothDevice getPairedDeviceByName(String deviceName) {
        return getManager().getPairedDeviceByName(deviceName);
    }

    public String getPairedDeviceNameByAddress(String deviceAddress) {
        return getManager().getPairedDeviceNameByAddress(deviceAddress);
    }

    public String getPairedDeviceAddressByName(String deviceName) {
        return getManager().getPairedDeviceAddressByName(deviceName);
    }

    public boolean isDevicePaired(String deviceAddress) {
        return getManager().isDevicePaired(deviceAddress);
    }

    /**
     * Passes a null key; BluetoothDeviceListActivity only copies a "device_key" extra into its
     * result when the starting intent carried a non-null one.
     */
    public void pickDevice() {
        pickDevice(null);
    }

    public void pickDevice(String key) {
        getManager().pickDevice(activity, key);
    }

    //--- connect

    public void connectDevice(ConnectionDeviceParameter parameter) {
        getManager().connectDevice(parameter.getDeviceAddress(),
                parameter.getConnectionListeners(),
                parameter.getDataListeners());
    }

    /**
     * Connects the devices one after another in the collection's iteration order, with no progress
     * dialog; an empty collection does nothing.
     */
    public void connectDevices(Collection<ConnectionDeviceParameter> parameters) {
        for(ConnectionDeviceParameter parameter : parameters) {
            connectDevice(parameter);
        }
    }

    public void connectDevice(ConnectionDeviceParameter parameter, ProgressDialogParameter dialogParameter) {
        ConnectionProgressDialogListener connectionListener = new ConnectionProgressDialogListener(activity, dialogParameter);
        connectDeviceWithDialogConnectionListener(parameter, connectionListener);
    }

    /**
     * A single dialog listener is shared by every device in the collection, so one dialog and one
     * ProgressDialogParameter cover the whole group.
     */
    public void connectDevices(Collection<ConnectionDeviceParameter> parameters, ProgressDialogParameter dialogParameter) {
        ConnectionProgressDialogListener connectionListener = new ConnectionProgressDialogListener(activity, dialogParameter);
        for(ConnectionDeviceParameter parameter : parameters) {
            connectDeviceWithDialogConnectionListener(parameter, connectionListener);
        }
    }

    /**
     * The dialog listener is added to the parameter's own listener collection when it has one, so
     * that caller-owned collection keeps the listener afterwards, and reusing the same parameter
     * adds it again. When the collection is null, a fresh list is used and is not stored back into
     * the parameter.
     */
    private void connectDeviceWithDialogConnectionListener(ConnectionDeviceParameter parameter, ConnectionProgressDialogListener connectionListener) {
        BluetoothManager manager = getManager();
        String deviceAddress = parameter.getDeviceAddress();
        Collection<IBluetoothConnectionListener> otherConnectionListeners = parameter.getConnectionListeners();
        if(otherConnectionListeners == null) {
            otherConnectionListeners = new ArrayList<>();
        }
        otherConnectionListeners.add(connectionListener);
        // Skips showing the dialog for a device that is already connected; the connect request is
        // still passed on to the manager either way.
        if(!manager.isDeviceConnected(deviceAddress)) {
            connectionListener.maybeShowDialog();
        }
        manager.connectDevice(deviceAddress,
                otherConnectionListeners,
                parameter.getDataListeners());
    }

    //--- disconnect

    public void disconnectDevice(String deviceAddress) {
        getManager().disconnectDevice(deviceAddress);
    }

    /**
     * Fetches the manager once and disconnects each address in iteration order.
     */
    public void disconnectDevices(Collection<String> deviceAddresses) {
        BluetoothManager manager = getManager();
        for(String deviceAddress : deviceAddresses) {
            manager.disconnectDevice(deviceAddress);
        }
    }

    //--- listeners

    public void removeConnectionListeners(String deviceAddress) {
        getManager().removeConnectionListeners(deviceAddress);
    }

    public void removeConnectionListeners(Collection<String> deviceAddresses) {
        BluetoothManager manager = getManager();
        for(String deviceAddress : deviceAddresses) {
            manager.removeConnectionListeners(deviceAddress);
        }
    }

    public void setConnectionListeners(String deviceAddress, Collection<IBluetoothConnectionListener> connectionListeners) {
        getManager().setConnectionListeners(deviceAddress, connectionListeners);
    }

    public void removeDataListeners(String deviceAddress) {
        getManager().removeDataListeners(deviceAddress);
    }

    public void removeDataListeners(Collection<String> deviceAddresses) {
        BluetoothManager manager = getManager();
        for(String deviceAddress : deviceAddresses) {
            manager.removeDataListeners(deviceAddress);
        }
    }

    public void setDataListeners(String deviceAddress, Collection<IBluetoothDataListener> dataListeners) {
        getManager().setDataListeners(deviceAddress, dataListeners);
    }

    /**
     * Clears both kinds of listener for the address, connection listeners first, then data
     * listeners.
     */
    public void removeAllListeners(String deviceAddress) {
        BluetoothManager manager = getManager();
        manager.removeConnectionListeners(deviceAddress);
        manager.removeDataListeners(deviceAddress);
    }

    public void removeAllListeners(Collection<String> deviceAddresses) {
        BluetoothManager manager = getManager();
        for(String deviceAddress : deviceAddresses) {
            manager.removeConnectionListeners(deviceAddress);
            manager.removeDataListeners(deviceAddress);
        }
    }

    public int getConnectionState(String deviceAddress) {
        return getManager().getConnectionState(deviceAddress);
    }

    @Override
    public boolean isDeviceConnected(String deviceAddress) {
        return getManager().isDeviceConnected(deviceAddress);
    }

    // request code 100: enable bluetooth, request code 2: device pick
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the enable-Bluetooth request: RESULT_OK maps to onBluetoothEnabled, and any
        // other code, such as a user refusal, maps to onBluetoothNotEnabled. If the activity does
        // not implement IBluetoothEnableListener, the result is dropped.
        if(requestCode == 100) {
            if(activity instanceof IBluetoothEnableListener) {
                IBluetoothEnableListener listener = (IBluetoothEnableListener)activity;
                if(resultCode == Activity.RESULT_OK) {
                    listener.onBluetoothEnabled();
                } else {
                    listener.onBluetoothNotEnabled();
                }
            }
        } else if(requestCode == 2 && data != null) {
            if(activity instanceof IBluetoothDevicePickListener) {
                IBluetoothDevicePickListener listener = (IBluetoothDevicePickListener) activity;
                listener.onDevicePicked(data.getStringExtra("device_key"),
                        data.getStringExtra("device_name"),
                        data.getStringExtra("device_address"));
            }
        }
    }


}
