/*
 * Holds the view model's fully qualified class name as a string, next to a static field typed with
 * that class.
 */
package com.tormetra.android.pos.locationorder.view;

public final class LocationOrderActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationOrderActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel";
}
