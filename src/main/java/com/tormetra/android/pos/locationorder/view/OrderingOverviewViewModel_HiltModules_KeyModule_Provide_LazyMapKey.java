package com.tormetra.android.pos.locationorder.view;

/**
 * Same key string as the binds module; both must name the same class for the maps to line up.
 */
public final class OrderingOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderingOverviewViewModel keepFieldType;

  /**
   * Dagger Map key String value for OrderingOverviewViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel";
}
