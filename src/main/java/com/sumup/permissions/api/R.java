package com.sumup.permissions.api;

public final class R {
  private R() {}
}
