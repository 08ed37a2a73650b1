/*
 * Supplies LockAppManager objects to Dagger by handing the stored HiltLockAppManagerModule to the
 * static provider, which calls the module's own provide method. Each get() asks the module afresh,
 * and nothing is cached here.
 */
package com.sumup.base.common.lockapp;

import dagger.internal.Factory;

public final class HiltLockAppManagerModule_ProvideLockAppManager$base_common_releaseFactory implements Factory<LockAppManager> {
  private final HiltLockAppManagerModule module;

  public HiltLockAppManagerModule_ProvideLockAppManager$base_common_releaseFactory(HiltLockAppManagerModule module) {
    this.module = module;
  }

  @Override
  public LockAppManager get() {
    // Routes through the static helper, so callers that hold only a module and no factory take the
    // same path.
    return provideLockAppManager$base_common_release(module);
  }

  public static HiltLockAppManagerModule_ProvideLockAppManager$base_common_releaseFactory create(
      HiltLockAppManagerModule module) {
    return new HiltLockAppManagerModule_ProvideLockAppManager$base_common_releaseFactory(module);
  }

  public static LockAppManager provideLockAppManager$base_common_release(HiltLockAppManagerModule instance) {
    return instance.provideLockAppManager$base_common_release();
  }
}
