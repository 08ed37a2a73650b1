/*
 * Hands Dagger SdkSSOLoginContract objects. Since the contract takes no inputs, create returns one
 * lazily built factory shared by all callers.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkSSOLoginContract_Factory implements Factory<SdkSSOLoginContract> {
  @Override
  public SdkSSOLoginContract get() {
    return newInstance();
  }

  public static SdkSSOLoginContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkSSOLoginContract newInstance() {
    return new SdkSSOLoginContract();
  }

  public static final class InstanceHolder {
    /**
     * Set up on first use of InstanceHolder.
     */
    private static final SdkSSOLoginContract_Factory INSTANCE = new SdkSSOLoginContract_Factory();

    private InstanceHolder() {}
  }
}
