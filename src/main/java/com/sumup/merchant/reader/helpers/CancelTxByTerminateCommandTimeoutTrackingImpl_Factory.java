/*
 * Stateless Dagger factory for CancelTxByTerminateCommandTimeoutTrackingImpl. create() always
 * returns the same factory object, and get() constructs a new tracker on every call, so any
 * sharing of the tracker must come from the component's scoping.
 */
package com.sumup.merchant.reader.helpers;

import dagger.internal.Factory;

public final class CancelTxByTerminateCommandTimeoutTrackingImpl_Factory implements Factory<CancelTxByTerminateCommandTimeoutTrackingImpl> {
  @Override
  public CancelTxByTerminateCommandTimeoutTrackingImpl get() {
    return newInstance();
  }

  public static CancelTxByTerminateCommandTimeoutTrackingImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelTxByTerminateCommandTimeoutTrackingImpl newInstance() {
    return new CancelTxByTerminateCommandTimeoutTrackingImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the class loader when create() first reads InstanceHolder, giving a lazy
     * singleton with no locking.
     */
    private static final CancelTxByTerminateCommandTimeoutTrackingImpl_Factory INSTANCE = new CancelTxByTerminateCommandTimeoutTrackingImpl_Factory();

    private InstanceHolder() {
    }
  }
}
