/*
 * Supplies RetryConfigModel to Dagger: create returns one factory shared through InstanceHolder,
 * made when that holder class is first loaded, while get and newInstance build a new model on each
 * call.
 */
package com.sumup.merchant.reader.models;

import dagger.internal.Factory;

public final class RetryConfigModel_Factory implements Factory<RetryConfigModel> {
  @Override
  public RetryConfigModel get() {
    return newInstance();
  }

  public static RetryConfigModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryConfigModel newInstance() {
    return new RetryConfigModel();
  }

  public static final class InstanceHolder {
    private static final RetryConfigModel_Factory INSTANCE = new RetryConfigModel_Factory();

    private InstanceHolder() {}
  }
}
