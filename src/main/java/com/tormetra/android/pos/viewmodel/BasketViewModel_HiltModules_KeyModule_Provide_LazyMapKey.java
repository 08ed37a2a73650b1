/*
 * Gives KeyModule's lazy map entry its key as a class-name string, the same string BindsModule
 * uses.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class BasketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BasketViewModel keepFieldType;

  /**
   * Dagger Map key String value for BasketViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.viewmodel.BasketViewModel";
}
