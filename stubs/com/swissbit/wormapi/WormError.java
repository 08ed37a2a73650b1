package com.swissbit.wormapi;

// Stand-in for an enum of the Swissbit WORM API (vendor SDK, not available here); the values
// are the ones this app names, numbered in order for the native bridge stand-in.
public enum WormError {
  WORM_ERROR_NOERROR(0),
  WORM_ERROR_CLIENT_NOT_REGISTERED(1);

  private final int swigValue;

  WormError(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static WormError swigToEnum(int swigValue) {
    for (WormError value : values()) {
      if (value.swigValue == swigValue) {
        return value;
      }
    }
    throw new IllegalArgumentException("No enum " + WormError.class + " with value " + swigValue);
  }
}
