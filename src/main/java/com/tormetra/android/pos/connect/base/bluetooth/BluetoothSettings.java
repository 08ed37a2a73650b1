/*
 * Reads the connect app's device address from the default shared preferences and turns it into a
 * BluetoothDevice through the default adapter.
 */
package com.tormetra.android.pos.connect.base.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The device that runs the connect app, stored like the other Bluetooth devices under
 * "connect_app_device_address".
 */
public final class BluetoothSettings {

    private static final String CONNECT_APP_DEVICE_ADDRESS = "connect_app_device_address";

    private BluetoothSettings() {
    }

    /**
     * True whenever any address string is stored, even one that getConnectAppDevice would reject
     * as malformed, or when the till has no adapter, so a true result does not promise a non-null
     * device.
     */
    public static boolean isConnectAppDeviceSet(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(CONNECT_APP_DEVICE_ADDRESS, null) != null;
    }

    /**
     * Null when no device is set or the till has no Bluetooth.
     */
    public static BluetoothDevice getConnectAppDevice(Context context) {
        String address = PreferenceManager.getDefaultSharedPreferences(context).getString(CONNECT_APP_DEVICE_ADDRESS, null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // checkBluetoothAddress guards getRemoteDevice, which throws IllegalArgumentException for
        // an address not in upper-case, colon-separated form.
        if (address == null || adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }
}
