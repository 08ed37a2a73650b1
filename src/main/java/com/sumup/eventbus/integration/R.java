package com.sumup.eventbus.integration;

public final class R {
  private R() {}
}
