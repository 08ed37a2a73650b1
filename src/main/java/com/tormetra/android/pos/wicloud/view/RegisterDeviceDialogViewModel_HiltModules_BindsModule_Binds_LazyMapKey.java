/*
 * Holds the string key for the binds module's map entry.
 */
package com.tormetra.android.pos.wicloud.view;

/**
 * The name string serves as the lazy map key. The typed field keeps the class reference so the key
 * stays linked to the type.
 */
public final class RegisterDeviceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterDeviceDialogViewModel keepFieldType;

  /**
   * Has to equal RegisterDeviceDialogViewModel's fully qualified name, or its entry is not found.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.wicloud.view.RegisterDeviceDialogViewModel";
}
