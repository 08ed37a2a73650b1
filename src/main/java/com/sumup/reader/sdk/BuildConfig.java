package com.sumup.reader.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.sumup.reader.sdk";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_CODE = "253071455";

  public static final String VERSION_NAME = "6.0.0";

  public static final boolean deobfuscate_mode = false;

  public static final boolean allow_environment_changes = false;

  public static final boolean internal_build = false;

  public static final String default_environment = "production";

  public static final String logLevel = "WARN";

  public static final boolean is_sdk = true;
}
