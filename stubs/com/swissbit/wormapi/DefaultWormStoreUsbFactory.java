package com.swissbit.wormapi;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

// Stand-in for the Swissbit WORM API's USB store factory (vendor SDK, not available here):
// without the native library no USB TSE can be opened, so it reports none found.
public class DefaultWormStoreUsbFactory implements WormStoreUsbFactory {

  @Override
  public WormStore createWormStoreUsb(UsbDevice device, UsbManager usbManager) {
    throw new WormException("No Swissbit USB TSE found: native WORM library is not available");
  }
}
