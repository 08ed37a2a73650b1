package com.tormetra.android.pos;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tormetra.android.pos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore";
  public static final int VERSION_CODE = 3004;
  public static final String VERSION_NAME = "8.0.0-SNAPSHOT-RC-04";
  public static final String WICLOUD_V2_BASE_URL = "https://hubv2.example";
  public static final AtomicBoolean IS_TESTING = new AtomicBoolean(false);
}
