package com.tormetra.android.bluetooth.spp;

import android.bluetooth.BluetoothAdapter;

/**
 * Callback surface that BluetoothConnector uses to report state changes and data back to its
 * owner.
 */
public interface IBluetoothManager {
	
	/** Return adapter that is valid for the system. Call this instead of android.bluetooth.BluetoothAdapter.getDefaultAdapter(). */
	BluetoothAdapter getAdapter();
	
	/**
	 * Called with the connector's raw state numbers; the implementation maps 0 to 5 onto listener
	 * events.
	 */
	void onConnectionStateChanged(BluetoothConnector connector, int oldState, int newState);
	
	void onDataReceived(BluetoothConnector connector, byte[] data);
	
	void cancelDiscovery();
}
