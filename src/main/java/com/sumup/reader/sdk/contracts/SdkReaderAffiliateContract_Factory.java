/*
 * Supplies SdkReaderAffiliateContract objects for Dagger. create returns a shared factory from
 * InstanceHolder, and get builds a new contract on each call.
 */
package com.sumup.reader.sdk.contracts;

import dagger.internal.Factory;

public final class SdkReaderAffiliateContract_Factory implements Factory<SdkReaderAffiliateContract> {
  @Override
  public SdkReaderAffiliateContract get() {
    return newInstance();
  }

  public static SdkReaderAffiliateContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkReaderAffiliateContract newInstance() {
    // No arguments are needed, so this can build the contract outside Dagger too.
    return new SdkReaderAffiliateContract();
  }

  public static final class InstanceHolder {
    private static final SdkReaderAffiliateContract_Factory INSTANCE = new SdkReaderAffiliateContract_Factory();

    private InstanceHolder() {}
  }
}
