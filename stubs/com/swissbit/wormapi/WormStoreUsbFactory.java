package com.swissbit.wormapi;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

// Stand-in for the Swissbit WORM API's USB store factory (vendor SDK, not available here).
public interface WormStoreUsbFactory {

  WormStore createWormStoreUsb(UsbDevice device, UsbManager usbManager);
}
