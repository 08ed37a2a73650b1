/*
 * Distinct integer codes for the states of a Bluetooth connection, compared with ==.
 */
package com.tormetra.android.bluetooth.spp;

public class BluetoothConnectionState {
    public static final int DISCONNECTED = 0;
    public static final int LISTEN = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    public static final int CONNECTION_FAILED = 4;
    public static final int CONNECTION_LOST = 5;
}
