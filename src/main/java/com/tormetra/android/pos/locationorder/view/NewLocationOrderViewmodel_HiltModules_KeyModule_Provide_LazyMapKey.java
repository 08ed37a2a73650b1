/*
 * Holds the class name used as the lazy map key for KeyModule's entry.
 */
package com.tormetra.android.pos.locationorder.view;

public final class NewLocationOrderViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.NewLocationOrderViewmodel";

  static NewLocationOrderViewmodel keepFieldType;
}
