/*
 * Builds MobileInitiatedPaymentStatusRepositoryImpl objects for Dagger. With no dependencies,
 * create() shares one factory, yet each get() constructs a separate repository object.
 */
package com.sumup.merchant.reader.usecase;

import dagger.internal.Factory;

public final class MobileInitiatedPaymentStatusRepositoryImpl_Factory implements Factory<MobileInitiatedPaymentStatusRepositoryImpl> {
  @Override
  public MobileInitiatedPaymentStatusRepositoryImpl get() {
    return newInstance();
  }

  public static MobileInitiatedPaymentStatusRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileInitiatedPaymentStatusRepositoryImpl newInstance() {
    return new MobileInitiatedPaymentStatusRepositoryImpl();
  }

  /**
   * INSTANCE is created on first initialization of this class, which is triggered here only by
   * create().
   */
  public static final class InstanceHolder {
    private static final MobileInitiatedPaymentStatusRepositoryImpl_Factory INSTANCE = new MobileInitiatedPaymentStatusRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
