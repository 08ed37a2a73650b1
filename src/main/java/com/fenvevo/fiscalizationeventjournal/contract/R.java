package com.fenvevo.fiscalizationeventjournal.contract;

public final class R {
  private R() {}
}
