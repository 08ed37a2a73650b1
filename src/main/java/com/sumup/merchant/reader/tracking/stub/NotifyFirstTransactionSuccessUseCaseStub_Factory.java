/*
 * Supplies NotifyFirstTransactionSuccessUseCaseStub objects to Dagger: create() returns one shared
 * factory, while get() calls newInstance() each time, so every request gets a new stub.
 */
package com.sumup.merchant.reader.tracking.stub;

import dagger.internal.Factory;

public final class NotifyFirstTransactionSuccessUseCaseStub_Factory implements Factory<NotifyFirstTransactionSuccessUseCaseStub> {
  @Override
  public NotifyFirstTransactionSuccessUseCaseStub get() {
    return newInstance();
  }

  public static NotifyFirstTransactionSuccessUseCaseStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyFirstTransactionSuccessUseCaseStub newInstance() {
    return new NotifyFirstTransactionSuccessUseCaseStub();
  }

  /**
   * The JVM initializes this nested class on the first create() call, so the shared factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final NotifyFirstTransactionSuccessUseCaseStub_Factory INSTANCE = new NotifyFirstTransactionSuccessUseCaseStub_Factory();

    private InstanceHolder() {
    }
  }
}
