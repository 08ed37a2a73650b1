/*
 * Holds the string key for the key module's entry, equal to the binds module's key.
 */
package com.tormetra.android.pos.wicloud.view;

/**
 * Same lazy key as in the binds module, here for the key map entry.
 */
public final class RegisterDeviceDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RegisterDeviceDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel";
}
