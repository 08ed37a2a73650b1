package com.swissbit.wormapi;

// Stand-in for an enum of the Swissbit WORM API (vendor SDK, not available here); the values
// are the ones this app names, numbered in order for the native bridge stand-in.
public enum WormTseFirmwareUpdate {
  WORM_FW_NONE(0),
  WORM_FW_AVAILABLE(1);

  private final int swigValue;

  WormTseFirmwareUpdate(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static WormTseFirmwareUpdate swigToEnum(int swigValue) {
    for (WormTseFirmwareUpdate value : values()) {
      if (value.swigValue == swigValue) {
        return value;
      }
    }
    throw new IllegalArgumentException("No enum " + WormTseFirmwareUpdate.class + " with value " + swigValue);
  }
}
