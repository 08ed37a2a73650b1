package com.tormetra.android.bluetooth.spp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Constants {
	
	/** Intent extra for the address of a device. */
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
	
	public static final String EXTRA_DEVICE_NAME = "device_name";
	
	/** 
	 * Intent extra for the preference key of a device,
	 * passed to the device list activity.
	 * Optional, this is needed if a value shall be applied to
	 * a preference using the preference key.
	 */
	public static final String EXTRA_DEVICE_KEY = "device_key";
	
	/** Bluetooth request codes. */
	public static final int REQUEST_PICK_DEVICE = 2;
	public static final int REQUEST_ENABLE_BLUETOOTH = 100;
	
	/**
	 * Fixed leading part of every address-derived UUID; Utils appends the 12 hex digits of a
	 * colon-less address to fill the last group.
	 */
	public static final String UUID_PREFIX = "00001101-0000-1000-8000-";
	
	/** List of UUIDs to be used. They can be used in the same order as below. */
    public static final List<UUID> UUIDS = new ArrayList<UUID>();
	static {
		
		// Fill list of UUIDs with recycled UUIDs:
		if (UUIDS.isEmpty()) {             
	    	// Pool order matters: getNextFreeUUID hands these out first to last.
	    	UUIDS.add(UUID.fromString("b7746a40-c758-4868-aa19-7ac6b3475dfc"));
	    	UUIDS.add(UUID.fromString("2d64189d-5a2c-4511-a074-77f199fd0834"));
	    	UUIDS.add(UUID.fromString("e442e09a-51f3-4a7b-91cb-f638491d1412"));
	    	UUIDS.add(UUID.fromString("a81d6504-4536-49ee-a475-7d96d09439e4"));
	    	UUIDS.add(UUID.fromString("aa91eab1-d8ad-448e-abdb-95ebba4a9b55"));
	    	UUIDS.add(UUID.fromString("4d34da73-d0a4-4f40-ac38-917e0a9dee97"));
	    	UUIDS.add(UUID.fromString("5e14d4df-9c8a-4db7-81e4-c937564c86e0"));
	    }
	}
}
