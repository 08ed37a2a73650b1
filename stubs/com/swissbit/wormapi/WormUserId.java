package com.swissbit.wormapi;

// Stand-in for an enum of the Swissbit WORM API (vendor SDK, not available here); the values
// are the ones this app names, numbered in order for the native bridge stand-in.
public enum WormUserId {
  WORM_USER_UNAUTHENTICATED(0),
  WORM_USER_ADMIN(1),
  WORM_USER_TIME_ADMIN(2);

  private final int swigValue;

  WormUserId(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static WormUserId swigToEnum(int swigValue) {
    for (WormUserId value : values()) {
      if (value.swigValue == swigValue) {
        return value;
      }
    }
    throw new IllegalArgumentException("No enum " + WormUserId.class + " with value " + swigValue);
  }
}
