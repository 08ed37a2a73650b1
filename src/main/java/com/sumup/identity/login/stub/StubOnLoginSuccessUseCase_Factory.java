/*
 * Supplies StubOnLoginSuccessUseCase to Dagger; the use case takes no constructor arguments, so
 * the factory holds no providers.
 */
package com.sumup.identity.login.stub;

import dagger.internal.Factory;

public final class StubOnLoginSuccessUseCase_Factory implements Factory<StubOnLoginSuccessUseCase> {
  @Override
  public StubOnLoginSuccessUseCase get() {
    return newInstance();
  }

  public static StubOnLoginSuccessUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubOnLoginSuccessUseCase newInstance() {
    return new StubOnLoginSuccessUseCase();
  }

  /**
   * Nested holder whose private constructor blocks instantiation; its sole field is the shared
   * factory.
   */
  public static final class InstanceHolder {
    private static final StubOnLoginSuccessUseCase_Factory INSTANCE = new StubOnLoginSuccessUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
