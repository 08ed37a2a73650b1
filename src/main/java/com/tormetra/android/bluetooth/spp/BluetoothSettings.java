package com.tormetra.android.bluetooth.spp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tormetra.android.bluetooth.spp.app.IBluetoothActivity;
import com.tormetra.android.core.R;

/** Handle SharedPreferences of Bluetooth devices. */
public final class BluetoothSettings {
	
	/**
	 * Preference keys are built as key + suffix, e.g. "printer" gives "printer_device_name" and
	 * "printer_device_address".
	 */
	private static final String DEVICE_NAME_SUFFIX = "_device_name";
	private static final String DEVICE_ADDRESS_SUFFIX = "_device_address";
	
	/** 
	 * Return name shared preference for a certain device type.
	 * @param key is a key used for different Bluetooth device types.
	 */
	public static synchronized <T extends Context & IBluetoothActivity> String getDeviceNameSharedPreference(T context, String key) {
		String name = null;
		 SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		    if (preferences != null) {
		    		name = preferences.getString(key + DEVICE_NAME_SUFFIX, null);
		    }
		    return name;
	}
	
	/** 
	 * Return address shared preference for a certain device type.
	 * @param key is a key used for different Bluetooth device types.
	 */
	public static synchronized <T extends Context & IBluetoothActivity> String getDeviceAddressSharedPreference(T context, String key) {
		String address = null;
		 SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		    if (preferences != null) {
		    		address = preferences.getString(key + DEVICE_ADDRESS_SUFFIX, null);
		    }
		    return address;
	}
	
	/** 
	 * Store name and address shared preference for a certain device type.
	 * @param key is a key used for different Bluetooth device types.
	 * @param name of the device 
	 * @param address of the device 
	 */
	public static synchronized <T extends Context & IBluetoothActivity> void saveDeviceSharedPreferences(T context, String key, String name, String address) {
		// Nothing is written unless all three values are present, so a stored name always has a
		// matching address.
		if (key != null && name != null && address != null) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		String fullNameKey = key + DEVICE_NAME_SUFFIX;
		String fullAddressKey = key + DEVICE_ADDRESS_SUFFIX;
		editor.putString(fullNameKey, name);
		editor.putString(fullAddressKey, address);
		// commit() writes synchronously, so a read that follows right away sees the new values.
		editor.commit();
		}
	}

	/** 
	 * Return summary which could be directly used by a preference.
	 * @param key is a key used for different Bluetooth device types.
	 */
	public static synchronized <T extends Context & IBluetoothActivity> String getDevicePreferenceSummary(T context, String key) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String nameKey = key + DEVICE_NAME_SUFFIX;
		String addressKey = key + DEVICE_ADDRESS_SUFFIX;
		String name = null;
		String address = null;
		name = preferences.getString(nameKey, null);
		address = preferences.getString(addressKey, null);
		// A half-stored pair shows as not set instead of a partial summary.
		if (name != null && address != null) {
			String summary = name;
			// Pairing is checked live on every call, so the summary reflects the current bonded
			// list rather than the state at save time.
			summary += context.getBluetoothExtension().isDevicePaired(address) ? " (" + context.getString(R.string.bluetooth_paired) + ")" : " (" + context.getString(R.string.bluetooth_not_paired) + ")";
			return summary;
		} else {
			return context.getString(R.string.not_set);
		}
	}
}
