package com.fenvevo.eventbus.integration;

public final class R {
  private R() {}
}
