/*
 * Provides the fully qualified name of PreorderScaleDialogViewModel as a plain string, so the
 * class key of the key-module entry can be matched by name.
 */
package com.tormetra.android.pos.viewmodel;

/**
 * Holds the class name as the lazy map key string; the field keeps the type referenced.
 */
public final class PreorderScaleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PreorderScaleDialogViewModel keepFieldType;

  /**
   * Dagger Map key String value for PreorderScaleDialogViewModel.
   */
  public static String lazyClassKeyName = "com.tormetra.android.pos.viewmodel.PreorderScaleDialogViewModel";
}
