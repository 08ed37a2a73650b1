package com.tormetra.android.pos.locationorder.view;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class OrderingOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderingOverviewViewModel keepFieldType;

  /**
   * Dagger Map key String value for OrderingOverviewViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel";
}
