package com.tormetra.android.bluetooth.spp;

import android.bluetooth.BluetoothDevice;

import com.tormetra.android.bluetooth.spp.pojo.SimpleBluetoothDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class Utils {

	/** Return a list of simple Bluetooth devices which don't use Bluetooth connectors and just store details about the devices. */
	public static synchronized List<SimpleBluetoothDevice> toSimpleBluetoothDevices(Collection<BluetoothDevice> bluetoothDevices) {
		List<SimpleBluetoothDevice> simpleDevices = new ArrayList<SimpleBluetoothDevice>();
		if (bluetoothDevices != null) {
		   for (BluetoothDevice bluetoothDevice : bluetoothDevices) {
		        SimpleBluetoothDevice simpleDevice = toSimpleBluetoothDevice(bluetoothDevice);
		        if (simpleDevice != null) {
		            simpleDevices.add(simpleDevice);
		        }
	    		}
		}
		return simpleDevices;
	}

	/** Return a simple Bluetooth devices which don't use Bluetooth connectors and just store details about the device. */
	public static synchronized SimpleBluetoothDevice toSimpleBluetoothDevice(BluetoothDevice bluetoothDevice) {
		SimpleBluetoothDevice simpleDevice = null;
		if (bluetoothDevice != null) {
			simpleDevice = new SimpleBluetoothDevice();
			simpleDevice.setName(bluetoothDevice.getName());
			simpleDevice.setAddress(bluetoothDevice.getAddress());
		}
		return simpleDevice;
	}
	
	/** Create a UUID from a device address. */
	public static synchronized UUID createUUID(String address) {
		UUID uuid = null;
		String uuidString = createUUIDString(address);
		if (uuidString != null) {
			// fromString throws IllegalArgumentException if the address does not give 12 hex
			// digits, e.g. "00:11:22:33:44:55" becomes "...-001122334455", but a malformed address
			// fails here.
			uuid = UUID.fromString(uuidString);
		}
		return uuid;
	}

	/** Create a UUID string from a device address. */
	public static synchronized String createUUIDString(String address) {
		String uuidString = null;
		// Null or empty input yields null, which makes getOrCreateConnector return no connector.
		if (address != null && !address.isEmpty()) {
			// UUID_PREFIX is used for all Bluetooth devices, the device address with colons removed forms the last part.
			uuidString = Constants.UUID_PREFIX + address.replace(":", "");
		}
		return uuidString;
	}
}
