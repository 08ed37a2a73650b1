/*
 * Dagger factory for CancelTransactionAllowedStateHelper, which has no dependencies. The factory
 * is stateless, so create() returns one shared factory while each get() builds a new helper
 * through newInstance.
 */
package com.sumup.merchant.reader.helpers;

import dagger.internal.Factory;

public final class CancelTransactionAllowedStateHelper_Factory implements Factory<CancelTransactionAllowedStateHelper> {
  @Override
  public CancelTransactionAllowedStateHelper get() {
    return newInstance();
  }

  public static CancelTransactionAllowedStateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelTransactionAllowedStateHelper newInstance() {
    return new CancelTransactionAllowedStateHelper();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first accessed, which the JVM does lazily and
     * thread-safely.
     */
    private static final CancelTransactionAllowedStateHelper_Factory INSTANCE = new CancelTransactionAllowedStateHelper_Factory();

    private InstanceHolder() {
    }
  }
}
