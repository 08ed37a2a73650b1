/*
 * Produces StubMigrationRepository instances for Dagger with no inputs.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubMigrationRepository_Factory implements Factory<StubMigrationRepository> {
  @Override
  public StubMigrationRepository get() {
    return newInstance();
  }

  public static StubMigrationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static route to a new repository stub, called by get; code outside Dagger can also build one
   * here without the factory.
   */
  public static StubMigrationRepository newInstance() {
    return new StubMigrationRepository();
  }

  public static final class InstanceHolder {
    private static final StubMigrationRepository_Factory INSTANCE = new StubMigrationRepository_Factory();

    private InstanceHolder() {
    }
  }
}
