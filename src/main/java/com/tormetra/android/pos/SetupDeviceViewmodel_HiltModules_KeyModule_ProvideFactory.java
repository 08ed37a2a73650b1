/*
 * Singleton Factory<Boolean> that returns KeyModule.provide, which is always true.
 */
package com.tormetra.android.pos;

import dagger.internal.Factory;

public final class SetupDeviceViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetupDeviceViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetupDeviceViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single instance is created on the first call to create.
   */
  private static final class InstanceHolder {
    static final SetupDeviceViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupDeviceViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
