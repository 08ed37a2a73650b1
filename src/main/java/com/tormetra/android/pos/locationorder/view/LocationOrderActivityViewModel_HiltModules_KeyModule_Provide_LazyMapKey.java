/*
 * Pairs a static field of the view model type with that class's fully qualified name as a string.
 */
package com.tormetra.android.pos.locationorder.view;

public final class LocationOrderActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocationOrderActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.LocationOrderActivityViewModel";
}
