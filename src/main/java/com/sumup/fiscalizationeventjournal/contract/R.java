package com.sumup.fiscalizationeventjournal.contract;

public final class R {
  private R() {}
}
