package com.swissbit.wormapi.usb.internal;

import android.hardware.usb.UsbDevice;

// Stand-in for the Swissbit WORM API's USB device check (vendor SDK, not available here): no USB
// device is taken for a TSE, as none could be opened without the native library.
public final class TSEConstants {

  private TSEConstants() {
  }

  public static boolean isTSEDevice(UsbDevice device) {
    return false;
  }
}
