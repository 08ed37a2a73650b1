/*
 * Supplies UserPropertiesHandlerStub objects to Dagger: create() returns one shared factory, and
 * each get() builds a new stub through newInstance().
 */
package com.sumup.merchant.reader.tracking.stub;

import dagger.internal.Factory;

public final class UserPropertiesHandlerStub_Factory implements Factory<UserPropertiesHandlerStub> {
  @Override
  public UserPropertiesHandlerStub get() {
    return newInstance();
  }

  public static UserPropertiesHandlerStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPropertiesHandlerStub newInstance() {
    return new UserPropertiesHandlerStub();
  }

  /**
   * The lazy holder class defers building the shared factory until create() first runs.
   */
  public static final class InstanceHolder {
    private static final UserPropertiesHandlerStub_Factory INSTANCE = new UserPropertiesHandlerStub_Factory();

    private InstanceHolder() {
    }
  }
}
