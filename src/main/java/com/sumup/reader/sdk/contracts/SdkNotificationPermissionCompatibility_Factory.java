/*
 * Provides SdkNotificationPermissionCompatibility objects for Dagger. With nothing to inject,
 * create always returns the single factory kept in InstanceHolder, and get builds a new object
 * each time.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkNotificationPermissionCompatibility_Factory implements Factory<SdkNotificationPermissionCompatibility> {
  @Override
  public SdkNotificationPermissionCompatibility get() {
    return newInstance();
  }

  public static SdkNotificationPermissionCompatibility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkNotificationPermissionCompatibility newInstance() {
    return new SdkNotificationPermissionCompatibility();
  }

  public static final class InstanceHolder {
    /**
     * Built by the JVM the first time InstanceHolder is loaded.
     */
    private static final SdkNotificationPermissionCompatibility_Factory INSTANCE = new SdkNotificationPermissionCompatibility_Factory();

    private InstanceHolder() {}
  }
}
