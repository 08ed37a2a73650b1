package com.fenvevo.permissions.api;

public final class R {
  private R() {}
}
