package com.fenvevo.reader.contract;

public final class R {
  private R() {}
}
