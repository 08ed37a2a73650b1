/*
 * Supplies the KeyModule map value. provide forwards to KeyModule.provide, which returns true, and
 * get boxes that result. create returns one shared instance, built when InstanceHolder is first
 * loaded, since the factory holds no state.
 */
package com.tormetra.android.pos.preorder;

import dagger.internal.Factory;

public final class PreorderOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreorderOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreorderOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PreorderOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreorderOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
