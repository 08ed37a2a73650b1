/*
 * Dagger factory for VoucherBasketHelper, which needs no dependencies: create() hands out one
 * shared factory instance, while each get() or newInstance() call builds a new helper.
 */
package com.tormetra.android.pos.helper;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class VoucherBasketHelper_Factory implements Factory<VoucherBasketHelper> {
  @Override
  public VoucherBasketHelper get() {
    return newInstance();
  }

  public static VoucherBasketHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherBasketHelper newInstance() {
    return new VoucherBasketHelper();
  }

  private static final class InstanceHolder {
    static final VoucherBasketHelper_Factory INSTANCE = new VoucherBasketHelper_Factory();
  }
}
