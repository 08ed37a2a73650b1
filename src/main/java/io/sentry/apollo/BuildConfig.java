package io.sentry.apollo;

public final class BuildConfig {

  private BuildConfig() {}

  public static final String VERSION_NAME = "8.20.0";
  public static final String SENTRY_APOLLO_SDK_NAME = "sentry.java.apollo";
}
