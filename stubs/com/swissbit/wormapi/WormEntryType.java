package com.swissbit.wormapi;

// Stand-in for an enum of the Swissbit WORM API (vendor SDK, not available here); the values
// are the ones this app names, numbered in order for the native bridge stand-in.
public enum WormEntryType {
  WORM_TYPE_TRANSACTION(0),
  WORM_TYPE_SYSTEM_LOG(1),
  WORM_TYPE_AUDIT_LOG(2);

  private final int swigValue;

  WormEntryType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static WormEntryType swigToEnum(int swigValue) {
    for (WormEntryType value : values()) {
      if (value.swigValue == swigValue) {
        return value;
      }
    }
    throw new IllegalArgumentException("No enum " + WormEntryType.class + " with value " + swigValue);
  }
}
