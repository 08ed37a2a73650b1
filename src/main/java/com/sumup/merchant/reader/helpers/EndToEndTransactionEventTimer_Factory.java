/*
 * Stateless Dagger factory for EndToEndTransactionEventTimer. create() hands back one shared
 * factory, and every get() returns a newly constructed timer.
 */
package com.sumup.merchant.reader.helpers;

import dagger.internal.Factory;

public final class EndToEndTransactionEventTimer_Factory implements Factory<EndToEndTransactionEventTimer> {
  @Override
  public EndToEndTransactionEventTimer get() {
    return newInstance();
  }

  public static EndToEndTransactionEventTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EndToEndTransactionEventTimer newInstance() {
    return new EndToEndTransactionEventTimer();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily by the JVM the first time create() reads it.
     */
    private static final EndToEndTransactionEventTimer_Factory INSTANCE = new EndToEndTransactionEventTimer_Factory();

    private InstanceHolder() {
    }
  }
}
