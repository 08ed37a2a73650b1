package com.sumup.reader.contract;

public final class R {
  private R() {}
}
