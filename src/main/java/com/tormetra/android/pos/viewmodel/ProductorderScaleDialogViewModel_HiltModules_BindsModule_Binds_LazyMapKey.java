/*
 * Provides the fully qualified name of ProductorderScaleDialogViewModel as a plain string, so the
 * binds entry's class key can be matched by name.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class ProductorderScaleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductorderScaleDialogViewModel keepFieldType;

  /**
   * Dagger Map key String value for ProductorderScaleDialogViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.viewmodel.ProductorderScaleDialogViewModel";
}
