/*
 * Gives Dagger SdkPermissionManagerContract objects from a dependency-free factory, with
 * InstanceHolder keeping the copy that create hands out.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkPermissionManagerContract_Factory implements Factory<SdkPermissionManagerContract> {
  @Override
  public SdkPermissionManagerContract get() {
    return newInstance();
  }

  public static SdkPermissionManagerContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkPermissionManagerContract newInstance() {
    return new SdkPermissionManagerContract();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily on first access to InstanceHolder.
     */
    private static final SdkPermissionManagerContract_Factory INSTANCE = new SdkPermissionManagerContract_Factory();

    private InstanceHolder() {}
  }
}
