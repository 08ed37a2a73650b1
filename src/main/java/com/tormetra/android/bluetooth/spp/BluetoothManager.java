package com.tormetra.android.bluetooth.spp;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tormetra.android.bluetooth.spp.app.BluetoothDeviceListActivity;
import com.tormetra.android.bluetooth.spp.app.IBluetoothActivity;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothConnectionListener;
import com.tormetra.android.bluetooth.spp.listener.IBluetoothDataListener;
import com.tormetra.android.log.WiLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * BluetoothManager uses UUIDs generated from the device address for Bluetooth connections.
 * This ensures a device will always get the same ID which is especially useful for paired devices.
 * A list of recycled UUIDs is also available.
 */
public final class BluetoothManager implements IBluetoothManager {
	
	private static final String LOGTAG = BluetoothManager.class.getName();
	
	/**
	 * Created lazily by getInstance(); all per-address maps below live as long as the process and
	 * are not thread-safe, so calls are expected from one thread.
	 */
	private static BluetoothManager INSTANCE;
	
	/** android.bluetooth.BluetoothAdapter.getDefaultAdapter() */
	private BluetoothAdapter adapter;
	/** Map device address to UUID. */
	private Map<String, UUID> uuids = new HashMap<String, UUID>();
	/** Map device address to connector. */
	private Map<String, BluetoothConnector> connectors = new HashMap<String, BluetoothConnector>();
	/** Map device address to data listeners. */
	private Map<String, Collection<IBluetoothDataListener>> dataListeners = new HashMap<String, Collection<IBluetoothDataListener>>();
	/** Map device address to connection listeners. */
	private Map<String, Collection<IBluetoothConnectionListener>> connectionListeners = new HashMap<String, Collection<IBluetoothConnectionListener>>();
	
	private BluetoothManager() {
	}
	
	/** Get serial instance. */
	public static synchronized BluetoothManager getInstance() {
		// Guarded by the static synchronized lock, so concurrent first calls still yield a single
		// instance.
		if (INSTANCE == null) {
			INSTANCE = new BluetoothManager();
		}
		
		return INSTANCE;
	}
	
	public boolean isBluetoothAvailable() {
		return getAdapter() != null;
	}
	
	public boolean isBluetoothEnabled() {
	    BluetoothAdapter adapter = getAdapter();
	    return adapter != null ? adapter.isEnabled() : false;
	}
	
	/** Call Bluetooth enable dialog of the system. */
	public <T extends Activity & IBluetoothActivity> void enableBluetooth(T activity) {
	    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
	    activity.startActivityForResult(enableIntent, Constants.REQUEST_ENABLE_BLUETOOTH);
	}
	
	/**
	 * Open Bluetooth settings dialog of the system.
	 * Use this to let the user see all connected devices. 
	 */
	public void openBluetoothSettings(Context context) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
		context.startActivity(intent);
	}
	
	/**
	 * Start activity to select a Bluetooth device.
	 * @param activity activity to start the device list activity from.
	 */
	public <T extends Activity & IBluetoothActivity> void pickDevice(T activity) {
		 pickDevice(activity, null);
	}
	
	/**
	 * Start activity to select a Bluetooth device.
	 * @param activity activity to start the device list activity from.
	 * @param preferenceKey Preference key for a device. If set it is passed on to the device list activity.
	 */
	public <T extends Activity & IBluetoothActivity> void pickDevice(T activity, String preferenceKey) {
		Intent serverIntent = new Intent(activity, BluetoothDeviceListActivity.class);
		if (preferenceKey != null) {
			serverIntent.putExtra(Constants.EXTRA_DEVICE_KEY, preferenceKey);
		}
		activity.startActivityForResult(serverIntent, Constants.REQUEST_PICK_DEVICE);
	}
	
	/**
	 * Connect the device associated with the given address.
	 * @param address address of the device to connect
	 * @param newConnectionListeners listeners to inform about connections state changes
	 * @param newDataListeners listeners to inform about received data from the device
	 */
	public void connectDevice(String address, Collection<IBluetoothConnectionListener> newConnectionListeners, Collection<IBluetoothDataListener> newDataListeners) {
		// Silently does nothing when Bluetooth is unavailable, the address is null or empty, or
		// the adapter returns no device.
		if (getAdapter() != null) {
			BluetoothConnector connector = getOrCreateConnector(address);
			if (connector != null) {
				BluetoothDevice device = getAdapter().getRemoteDevice(address);
				if (device != null) {
					// Listeners are replaced before connecting so that state callbacks fired by
					// connect() already reach the new set; a null collection keeps the old
					// listeners.
					setConnectionListeners(address, newConnectionListeners);
					setDataListeners(address, newDataListeners);
					
					// Calling again for an already connected address only swaps listeners and does
					// not reconnect.
					if (!connector.isStateConnected()) {
							connector.connect(device);
					}
				}
			}
		}
	}
	
	/**
	 * Disconnect the device associated with the given address.
	 * @param address address of the device to disconnect
	 */
	public void disconnectDevice(String address) {
		if (getAdapter() != null) {
			if (address != null) {
				BluetoothConnector connector = connectors.get(address);
				if (connector != null) {
					connector.disconnect();
					// Removed after disconnect() so the next connectDevice() builds a fresh
					// connector for this address.
					connectors.remove(address);
				}
				// Listeners are dropped even when no connector existed for the address.
				removeAllListeners(address);
			}
		}
	}
	
	public void setConnectionListeners(String address, Collection<IBluetoothConnectionListener> connectionListeners) {
		if (address != null && address.length() > 0) {
			if (connectionListeners != null) {
				removeConnectionListeners(address);
				this.connectionListeners.put(address, connectionListeners);
			}
		}
	}
	
	public void setDataListeners(String address, Collection<IBluetoothDataListener> dataListeners) {
		if (address != null && address.length() > 0) {
			if (dataListeners != null) {
				removeDataListeners(address);
				this.dataListeners.put(address, dataListeners);
			}
		}
	}
	
	public void removeConnectionListeners(String address) {
		if (address != null && address.length() > 0) {
			connectionListeners.remove(address);
		}
	}
	
	public void removeDataListeners(String address) {
		if (address != null && address.length() > 0) {
			dataListeners.remove(address);
		}
	}
	
	public void removeAllListeners(String address) {
		removeConnectionListeners(address);
		removeDataListeners(address);
	}
	
	/** Return existing or newly created connector, or null if no UUID can be created for the address. */
	private BluetoothConnector getOrCreateConnector(String address) {
		BluetoothConnector connector = null;
		if (address != null) {
			// The UUID comes from the address, so the same device always maps to the same UUID;
			// the recycled pool in getUUID() is not consulted here.
			UUID connectorUUID = Utils.createUUID(address);
			if (connectorUUID != null) {
				// One connector per address; a repeated call reuses it rather than opening a
				// second connection.
				connector = connectors.get(address);
				if (connector == null) {
					connector = new BluetoothConnector(this, connectorUUID);
					connectors.put(address, connector);
				}
			}
		}
		return connector;
	}
	
	/** 
	 * Provide UUID used by a connector.
	 * Use a new UUID if none was there yet.
	 */
	private UUID getUUID(String address) {
		UUID uuid = uuids.get(address);
		if (uuid == null) {
			// May store null when all pooled UUIDs are taken, and that null entry is then returned
			// on every later lookup.
			uuid = getNextFreeUUID();
			uuids.put(address, uuid);
		}
		
		return uuid;
	}
	
	/** Provide a free and valid UUID. */
	private UUID getNextFreeUUID() {
		Collection<UUID> usedUuids = uuids.values();
		
		// Pool order decides assignment: the first UUID not yet mapped to any address wins.
		for (UUID uuid : Constants.UUIDS) {
			// Check if UUID is used already?
			if (!usedUuids.contains(uuid)) {
				
				// Stop checking and return the valid UUID.
				return uuid;
			}
		}
		// There is no free UUID.
		return null;
	}


	
	/**
	 * Provide all bonded (paired) devices.
	 * Paired devices have a bond relationship with the Bluetooth device. 
	 * As a result, each other can exchange data without first performing device discovery. 
	 * To create a bond with a device you should use device discovery.
	 */
    public Set<BluetoothDevice> getPairedDevices() {
    		BluetoothAdapter adapter = getAdapter();
    		Set<BluetoothDevice> pairedDevices = (adapter != null ? adapter.getBondedDevices() : null);
    		
    		// Provide empty set if null to avoid NPE.
    		if (pairedDevices == null) {
    			pairedDevices = new HashSet<BluetoothDevice>();
    		}
        return pairedDevices;
    }
    
    /**
     * Provide names of all bonded (paired) devices.
     * @return empty list if Bluetooth isn't available
     */
    public List<String> getPairedDevicesNames() {
    		List<String> names = new ArrayList<String>();
    		Set<BluetoothDevice> pairedDevices = getPairedDevices();
    		if (pairedDevices != null) {
            for (BluetoothDevice device : pairedDevices) {
            		names.add(device.getName());
            }
    		}
        return names;
    }
    
    /**
     * Provide addresses of all bonded (paired) devices.
     * @return empty list if Bluetooth isn't available
     */
    public List<String> getPairedDevicesAddresses() {
    		List<String> addresses = new ArrayList<String>();
    		Set<BluetoothDevice> pairedDevices = getPairedDevices();
    		if (pairedDevices != null) {
            for (BluetoothDevice device : pairedDevices) {
            		addresses.add(device.getAddress());
            }
    		}
        return addresses;
    }
    
    /** 
     * Provide bonded (paired) device by address.
     * @return null if device couldn't be found
     */
    public BluetoothDevice getPairedDeviceByAddress(String address) {
    		BluetoothDevice searchedDevice = null;
    		
    		Set<BluetoothDevice> pairedDevices = getPairedDevices();
    		if (pairedDevices != null) {
    			// Search for a device with the given address.
            for (BluetoothDevice device : pairedDevices) {
            		// Equality is called on the device's value, so a null address simply matches
            		// nothing.
            		if (device.getAddress().equals(address)) {
            			searchedDevice = device;
            			break;
            		}
            }
    		}
        
        return searchedDevice;
    }
    
    /** 
     * Provide bonded (paired) device by name.
     * @return null if device couldn't be found
     */
    public BluetoothDevice getPairedDeviceByName(String name) {
    		BluetoothDevice searchedDevice = null;
    		
    		Set<BluetoothDevice> pairedDevices = getPairedDevices();
    		if (pairedDevices != null) {
    			// Search for a device with the given name.
            for (BluetoothDevice device : pairedDevices) {
            		// Pairs without a reported name make getName() return null and are skipped.
            		String deviceName = device.getName();
            		if (deviceName != null && deviceName.equals(name)) {
            			searchedDevice = device;
            			break;
            		}
            }
    		}
        
        return searchedDevice;
    }
    
    /** 
     * Provide device name by (paired) device address.
     * @return null if device address is not paired.
     */
    public String getPairedDeviceNameByAddress(String address) {
    		String name = null;
    		BluetoothDevice device = getPairedDeviceByAddress(address);
    		if (device != null) {
    			name = device.getName();
    		}
    		
    		return name;
    }
    
    /** 
     * Provide device address by (paired) device name.
     * @return null if device name is not paired
     */
    public String getPairedDeviceAddressByName(String name) {
    		String address = null;
    		BluetoothDevice device = getPairedDeviceByName(name);
    		if (device != null) {
    			address = device.getAddress();
    		}
    		
    		return address;
    }
    
    /** Find out if a device with the given device address is paired. */
    public boolean isDevicePaired(String address) {
    		boolean paired = false;
    		
    		if (getPairedDeviceByAddress(address) != null) {
    			paired = true;
    		}
    		
    		return paired;
    }
	
    /** Return adapter that is valid for the system. Call this instead of android.bluetooth.BluetoothAdapter.getDefaultAdapter(). */
	@Override
	public BluetoothAdapter getAdapter() {
		
		// The adapter is cached after the first non-null result; while it is null, every call
		// queries the system again.
		if (adapter == null) {
				adapter = BluetoothAdapter.getDefaultAdapter();
		}
		return adapter;
	}
	
	@Override
	public void cancelDiscovery() {
		BluetoothAdapter adapter = getAdapter();
		if (adapter != null) {
			adapter.cancelDiscovery();
		}
	}
	
	/** Return the connection state of the connector associated with the given address. */
	public int getConnectionState(String address) {
		// 0 is also returned for an unknown address, which onConnectionStateChanged treats as
		// disconnected.
		int state = 0;
		
		BluetoothConnector connector = connectors.get(address);
		if (connector != null) {
			state = connector.getState();
		}
		
		return state;
	}
	
	/** Returns true if the connector associated with the given address is in connected state. */
	public boolean isDeviceConnected(String address) {
		boolean connected = false;
		
		int state = getConnectionState(address);
		// 3: connected
		if (state == 3) {
			connected = true;
		}
		
		return connected;
	}
	
	/** Notify the connection listeners of the connector's device about the new state. */
	@Override
	public void onConnectionStateChanged(BluetoothConnector connector, int oldState, int newState) {
		if (connector != null) {
			String deviceName = connector.getDeviceName();
			String deviceAddress = connector.getDeviceAddress();
			
			// Callbacks from a connector with no device address are dropped, because listeners are
			// keyed by address.
			if (deviceAddress != null && !deviceAddress.isEmpty()) {
				WiLog.d(LOGTAG, "state change for device '" + deviceAddress + "': " + oldState + " -> " + newState);
				Collection<IBluetoothConnectionListener> listeners = connectionListeners.get(deviceAddress);
				if (listeners != null) {
					for (IBluetoothConnectionListener listener : listeners) {
						// The state numbers must match those BluetoothConnector reports; unknown
						// values notify nobody.
						switch (newState) {
						case 0:
							listener.onDisconnected(deviceName, deviceAddress);
							break;
						
						case 1:
							listener.onListen(deviceName, deviceAddress);
							break;
							
						case 2:
							listener.onConnecting(deviceName, deviceAddress);
							break;
							
						case 3:
							listener.onConnected(deviceName, deviceAddress);
							break;
							
						case 4:
							listener.onConnectionFailed(deviceName, deviceAddress);
							break;
							
						case 5:
							listener.onConnectionLost(deviceName, deviceAddress);
							break;
						}
					}
				}
			}
		}
	}
	
	/** Pass data received from the connector's device on to its data listeners. */
	@Override
	public void onDataReceived(BluetoothConnector connector, byte[] data) {
		if (connector != null) {
			String deviceAddress = connector.getDeviceAddress();
			
			if (deviceAddress != null && !deviceAddress.isEmpty()) {
				Collection<IBluetoothDataListener> listeners = dataListeners.get(deviceAddress);
				if (listeners != null) {
					for (IBluetoothDataListener listener : listeners) {
						listener.onDataReceived(deviceAddress, data);
					}
				}
			}
		}
	}
}
