/*
 * Holds the class name used as the lazy map key for the view model binding; the static field
 * refers to the view model type.
 */
package com.tormetra.android.pos;

public final class SetupDeviceViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SetupDeviceViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.SetupDeviceViewmodel";
}
