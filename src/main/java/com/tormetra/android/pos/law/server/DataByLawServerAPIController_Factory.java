/*
 * Supplies DataByLawServerAPIController instances: each get() builds a new controller with no
 * dependencies. create() returns one shared factory, held in a nested class that is initialized on
 * first use.
 */
package com.tormetra.android.pos.law.server;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataByLawServerAPIController_Factory implements Factory<DataByLawServerAPIController> {
  @Override
  public DataByLawServerAPIController get() {
    return newInstance();
  }

  public static DataByLawServerAPIController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataByLawServerAPIController newInstance() {
    return new DataByLawServerAPIController();
  }

  private static final class InstanceHolder {
    static final DataByLawServerAPIController_Factory INSTANCE = new DataByLawServerAPIController_Factory();
  }
}
