/*
 * Supplies KeyModule's boolean map entry as a Factory. create returns one shared instance, which
 * the holder class builds on first use. get forwards through provide to KeyModule.provide and so
 * always yields true.
 */
package com.tormetra.android.pos.print;

import dagger.internal.Factory;

public final class OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineReceiptSettingDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineReceiptSettingDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
