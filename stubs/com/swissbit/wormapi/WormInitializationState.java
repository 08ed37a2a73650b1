package com.swissbit.wormapi;

// Stand-in for an enum of the Swissbit WORM API (vendor SDK, not available here); the values
// are the ones this app names, numbered in order for the native bridge stand-in.
public enum WormInitializationState {
  WORM_INIT_UNINITIALIZED(0),
  WORM_INIT_INITIALIZED(1),
  WORM_INIT_DECOMMISSIONED(2);

  private final int swigValue;

  WormInitializationState(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static WormInitializationState swigToEnum(int swigValue) {
    for (WormInitializationState value : values()) {
      if (value.swigValue == swigValue) {
        return value;
      }
    }
    throw new IllegalArgumentException("No enum " + WormInitializationState.class + " with value " + swigValue);
  }
}
