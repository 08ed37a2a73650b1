/*
 * Supplies stubs to Dagger through one shared factory with no fields: create() hands out the
 * holder's single instance, get() delegates to newInstance(), and callers may call newInstance()
 * directly without any factory.
 */
package com.sumup.fiscalizationeventjournal.contract;

import dagger.internal.Factory;

/**
 * No-argument factory; every get() constructs a separate
 * LogNoOriginalReceiptPrintedEventUseCaseStub.
 */
public final class LogNoOriginalReceiptPrintedEventUseCaseStub_Factory implements Factory<LogNoOriginalReceiptPrintedEventUseCaseStub> {
  @Override
  public LogNoOriginalReceiptPrintedEventUseCaseStub get() {
    return newInstance();
  }

  public static LogNoOriginalReceiptPrintedEventUseCaseStub_Factory create() {
    // All callers share this one factory, since it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static LogNoOriginalReceiptPrintedEventUseCaseStub newInstance() {
    return new LogNoOriginalReceiptPrintedEventUseCaseStub();
  }

  /**
   * Singleton factory is built lazily when InstanceHolder is first touched.
   */
  public static final class InstanceHolder {
    /**
     * Class initialisation runs once, so concurrent first create() calls still see one instance.
     */
    private static final LogNoOriginalReceiptPrintedEventUseCaseStub_Factory INSTANCE = new LogNoOriginalReceiptPrintedEventUseCaseStub_Factory();

    private InstanceHolder() {}
  }
}
