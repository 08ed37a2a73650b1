package com.swissbit.wormapi;

// Stand-in for the Swissbit WORM API's exception (vendor SDK, not available here): the TSE card
// was remounted and must be mounted again before use.
public class WormCardNeedsRemountException extends WormException {

  public WormCardNeedsRemountException() {
    super("The TSE card needs to be remounted.");
  }
}
