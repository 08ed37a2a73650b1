/*
 * Factory for the key module's constant true. create returns one shared instance that the nested
 * holder class builds lazily on first use.
 */
package com.tormetra.android.pos.preorder;

import dagger.internal.Factory;

public final class CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePreorderDialogFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, and class initialization is
   * thread-safe, so INSTANCE is created once without explicit locking.
   */
  private static final class InstanceHolder {
    static final CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
