/*
 * Gives Dagger the Boolean for KeyModule's map entry: get() boxes the true returned by
 * KeyModule.provide(), and create() returns one shared factory held in InstanceHolder.
 */
package com.sumup.merchant.reader.troubleshooting;

import dagger.internal.Factory;

public final class ReaderTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReaderTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module so the value is defined only in KeyModule.
   */
  public static boolean provide() {
    return ReaderTroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ReaderTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReaderTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
