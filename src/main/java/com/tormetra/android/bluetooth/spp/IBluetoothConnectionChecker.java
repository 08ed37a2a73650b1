package com.tormetra.android.bluetooth.spp;

/**
 * Lets callers ask for connection state without depending on BluetoothManager itself.
 */
public interface IBluetoothConnectionChecker {
	
	/** Returns true if device is connected. */
	boolean isDeviceConnected(String address);
}
