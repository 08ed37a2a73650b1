package com.swissbit.wormapi;

// Stand-in for the Swissbit WORM API's exception (vendor SDK, not available here): a failed TSE
// operation, with the WormError the TSE reported when there is one.
public class WormException extends RuntimeException {

  private final WormError error;

  public WormException(String message) {
    this(null, message);
  }

  public WormException(WormError error, String message) {
    super(message);
    this.error = error;
  }

  public WormError error() {
    return error;
  }
}
