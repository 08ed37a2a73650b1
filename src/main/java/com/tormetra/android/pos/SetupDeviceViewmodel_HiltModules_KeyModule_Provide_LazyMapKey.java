/*
 * Holds the class name used as the lazy map key for the Boolean key binding; the static field
 * refers to the view model type.
 */
package com.tormetra.android.pos;

public final class SetupDeviceViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SetupDeviceViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.SetupDeviceViewmodel";
}
