/*
 * Supplies SdkAffiliateContract objects to Dagger. get() calls newInstance(), which runs the
 * no-argument constructor, so every get() returns a new object, while create() always hands back
 * one shared factory.
 */
package com.sumup.reader.sdk.contracts.base.common;

import dagger.internal.Factory;

public final class SdkAffiliateContract_Factory implements Factory<SdkAffiliateContract> {
  @Override
  public SdkAffiliateContract get() {
    return newInstance();
  }

  public static SdkAffiliateContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkAffiliateContract newInstance() {
    return new SdkAffiliateContract();
  }

  public static final class InstanceHolder {
    private static final SdkAffiliateContract_Factory INSTANCE = new SdkAffiliateContract_Factory();

    private InstanceHolder() {}
  }
}
